// Stand-in for the app's servers, on this machine: one HTTP server on one port carries the HTTP APIs
// (login, user data, push id, disclaimer, file transfer, video rooms) and the three socket.io servers,
// each on its own path: Mezu (/presence-im/), voice (/voice) and video signalling (/socket.io/).
// The app reaches all of them when built with -Dserver.address=http://127.0.0.1:<port> (README).
// The users, groups and channels come from data.json; what users send is kept in memory while it runs.
// Each part's events are in a module of its own beside this file (http-api.js, mezu-*.js, voice.js, video.js).
'use strict';
const http = require('http');
const fs = require('fs');
const path = require('path');
const crypto = require('crypto');
const { Server } = require('socket.io');

const port = Number(process.env.PORT || process.argv[2] || 8090);
const data = JSON.parse(fs.readFileSync(path.join(__dirname, process.env.STAND_IN_DATA || 'data.json'), 'utf8'));

const routes = [];
const server = http.createServer(async (req, res) => {
  const url = new URL(req.url, `http://${req.headers.host || 'localhost'}`);
  if (!url.pathname.startsWith('/push/poll')) console.log(`http: ${req.method} ${url.pathname}`);
  const route = routes.find(r => r.method === req.method && (typeof r.path === 'string' ? url.pathname === r.path : r.path.test(url.pathname)));
  if (!route) return json(res, 404, { success: false, error: 'not found' });
  try {
    const body = await readBody(req);
    await route.handler(req, res, url, body);
  } catch (e) {
    console.error(req.method, req.url, e);
    if (!res.headersSent) json(res, 500, { success: false, error: String(e.message || e) });
  }
});

function readBody(req) {
  return new Promise((resolve, reject) => {
    const chunks = [];
    req.on('data', c => chunks.push(c));
    req.on('end', () => resolve(Buffer.concat(chunks)));
    req.on('error', reject);
  });
}

function json(res, status, obj) {
  const text = JSON.stringify(obj);
  res.writeHead(status, { 'Content-Type': 'application/json; charset=utf-8', 'Content-Length': Buffer.byteLength(text) });
  res.end(text);
}

function parseJson(body) {
  try { return JSON.parse(body.toString('utf8') || '{}'); } catch (e) { return {}; }
}

const ioOptions = { allowEIO3: true, destroyUpgrade: false, cors: { origin: '*' }, maxHttpBufferSize: 1e8 };
const io = {
  mezu: new Server(server, { ...ioOptions, path: '/presence-im/' }),
  voice: new Server(server, { ...ioOptions, path: '/voice' }),
  video: new Server(server, { ...ioOptions, path: '/socket.io/' }),
};

// Sign-in: the tokens that the login stand-in gave, and the push ids that devices registered.
const tokens = new Map();
const pushIds = new Map();
const pushQueues = new Map();

const users = {
  all: () => data.users,
  byId: id => data.users.find(u => u.userId === String(id)),
  byEmail: email => data.users.find(u => u.email.toLowerCase() === String(email || '').toLowerCase()),
  byPhone: phone => data.users.find(u => u.phone === String(phone || '').replace(/^\+?34/, '')),
  byToken: token => users.byId(tokens.get(token)),
  name: id => (users.byId(id) || {}).name || String(id),
};

function issueToken(userId) {
  for (const [token, id] of tokens) if (id === userId) return token;
  const token = crypto.randomBytes(16).toString('hex');
  tokens.set(token, userId);
  return token;
}

const connectionHandlers = { mezu: [], voice: [], video: [] };

const ctx = {
  port, data, users, io, tokens, issueToken, json, parseJson,
  // Shared in-memory store: each module keeps its own key (messages, calls, contacts, ...).
  store: {},
  route(method, p, handler) { routes.push({ method, path: p, handler }); },
  /** A control for the other party of a job (a customer, a visitor, a caller): POST /control/<name> with JSON. */
  control(name, handler) {
    routes.push({ method: 'POST', path: `/control/${name}`, handler: async (req, res, url, body) => {
      const result = await handler(parseJson(body), url);
      json(res, 200, { success: true, result: result === undefined ? null : result });
    } });
  },
  /** fn(socket, user) runs for each socket that passed the handshake; socket.data.user is the user. */
  onConnection(kind, fn) { connectionHandlers[kind].push(fn); },
  /** Emits to every socket of a user on one of the servers. */
  emitTo(kind, userId, event, payload) { io[kind].to(`user:${userId}`).emit(event, payload); },
  isOnline(kind, userId) { return (io[kind].sockets.adapter.rooms.get(`user:${userId}`) || new Set()).size > 0; },
  /** Queues a push notification (FCM data message {notification: JSON string}) for each device of the user. */
  push(userId, notification) {
    for (const [pushId, id] of pushIds) {
      if (id !== String(userId)) continue;
      if (!pushQueues.has(pushId)) pushQueues.set(pushId, []);
      pushQueues.get(pushId).push({ notification: typeof notification === 'string' ? notification : JSON.stringify(notification) });
    }
  },
  registerPushId(pushId, userId) { if (pushId) pushIds.set(String(pushId), String(userId)); },
  /** The address of this machine that the app reached, for answers that name addresses. */
  baseUrl(req) { return `http://${req.headers.host}`; },
  now: () => Date.now(),
};

// The push service (FCM's part): a device registers for a token, and the host (the start command, as Google
// Play services do on a device) polls the messages held for it.
ctx.route('POST', '/push/register', (req, res) => {
  const token = `push-${crypto.randomBytes(12).toString('hex')}`;
  pushQueues.set(token, []);
  json(res, 200, { token });
});
ctx.route('GET', '/push/poll', (req, res, url) => {
  const id = url.searchParams.get('pushId') || '';
  const queue = pushQueues.get(id) || [];
  pushQueues.set(id, []);
  json(res, 200, { messages: queue });
});

// Handshake: userId and token as the login stand-in gave them; the connection side of each server.
for (const kind of ['mezu', 'voice']) {
  io[kind].use((socket, next) => {
    const q = socket.handshake.query;
    const user = users.byId(q.userId);
    if (!user || tokens.get(q.token) !== user.userId) {
      console.log(`${kind}: refused a handshake for user ${q.userId}`);
      const err = new Error('invalid token');
      err.data = { responseCode: 401, error: 'invalid token', errCode: 401 };
      return next(err);
    }
    socket.data.user = user;
    socket.data.duid = q.duid;
    ctx.registerPushId(q.notificationId, user.userId);
    next();
  });
}

io.mezu.on('connection', socket => {
  const user = socket.data.user;
  socket.join(`user:${user.userId}`);
  console.log(`mezu: ${user.userId} connected`);
  socket.on('logout', () => socket.disconnect(true));
  socket.on('disconnect', reason => console.log(`mezu: ${user.userId} disconnected (${reason})`));
  for (const fn of connectionHandlers.mezu) fn(socket, user);
  socket.emit('connect_success', { success: true, responseCode: 0, token: socket.handshake.query.token, linearId: null, error: null, errCode: null });
  socket.emit('onImMessage', { type: 'userAssigned', tms: Date.now() });
});

io.voice.on('connection', socket => {
  const user = socket.data.user;
  socket.join(`user:${user.userId}`);
  console.log(`voice: ${user.userId} connected`);
  socket.on('logout', () => { socket.emit('onLogout', { success: true }); socket.disconnect(true); });
  for (const fn of connectionHandlers.voice) fn(socket, user);
  socket.emit('connect_success', { success: true, responseCode: 0, token: socket.handshake.query.token });
});

io.video.on('connection', socket => {
  for (const fn of connectionHandlers.video) fn(socket, null);
});

for (const name of ['http-api', 'mezu-messaging', 'mezu-contacts', 'mezu-centre', 'mezu-assist', 'voice', 'video']) {
  const file = path.join(__dirname, `${name}.js`);
  if (fs.existsSync(file)) require(file)(ctx);
}

server.listen(port, '127.0.0.1', () => console.log(`stand-in servers on http://127.0.0.1:${port}`));
