// Stand-in for the app's HTTP APIs: sign-in (a plain stand-in of the sign-in service: e-mail and password,
// or the Google / Microsoft / Apple token that data.json names), user data, push id, disclaimer, file
// transfer (signed upload and download on this machine, files kept in a folder of its own) and the
// video service's room creation (rooms on the video signalling stand-in).
'use strict';
const fs = require('fs');
const os = require('os');
const path = require('path');
const crypto = require('crypto');

module.exports = ctx => {
  const { users, json, parseJson, data } = ctx;
  const filesDir = process.env.STAND_IN_FILES || path.join(os.tmpdir(), 'trident-stand-in-files');
  fs.mkdirSync(filesDir, { recursive: true });
  const fileMeta = new Map(); // key -> { fileName, fileType, userId }
  ctx.store.rooms = ctx.store.rooms || new Map();

  function loginAnswer(user) {
    return { authToken: ctx.issueToken(user.userId), userId: user.userId, companyId: data.company.id,
      companyName: data.company.name, disclaimer: data.company.disclaimer, ...user.profile };
  }

  function userOf(params) {
    const user = users.byId(params.userId);
    return user && ctx.tokens.get(params.token) === user.userId ? user : null;
  }

  ctx.route('POST', '/auth/trident/login/mail', (req, res, url, body) => {
    const p = parseJson(body);
    const user = users.byEmail(p.email);
    if (!user || user.password !== p.password) return json(res, 401, { success: false, error: 'Invalid credentials' });
    json(res, 200, loginAnswer(user));
  });

  for (const provider of ['google', 'microsoft', 'apple']) {
    ctx.route('POST', `/auth/trident/login/${provider}`, (req, res, url, body) => {
      const p = parseJson(body);
      const user = users.byId((data.social[provider] || {})[p.tokenId]);
      if (!user) return json(res, 401, { success: false, error: 'Invalid credentials' });
      json(res, 200, loginAnswer(user));
    });
  }

  ctx.route('POST', '/auth/trident/user/data', (req, res, url, body) => {
    const user = userOf(parseJson(body));
    if (!user) return json(res, 401, { responseCode: 401 });
    const { phone, ...rest } = user.profile;
    json(res, 200, { responseCode: 0, phone, companyName: data.company.name, disclaimer: data.company.disclaimer, ...rest });
  });

  ctx.route('POST', '/api/pushid', (req, res, url, body) => {
    const p = parseJson(body);
    const user = userOf(p);
    if (!user) return json(res, 401, { success: false });
    ctx.registerPushId(p.pushId, user.userId);
    json(res, 200, { success: true });
  });

  ctx.route('GET', '/auth/disclaimer', (req, res, url) => {
    const companyId = url.searchParams.get('companyId');
    json(res, 200, { disclaimer: companyId === data.company.id ? data.company.disclaimer : 'null' });
  });

  // Signed upload: the answer names this machine (as the real service names its object store) and
  // a policy signed for the key; the multipart POST to "/" checks the signature and stores the file.
  function sign(text) { return crypto.createHmac('sha256', 'stand-in').update(text).digest('hex'); }

  /** A signed upload for the multipart POST "/" below: { url, fields } (other modules use it too). */
  ctx.signUpload = (req, user, fileName, fileType, folder) => {
    const key = `${folder || user.userId}/${Date.now()}-${fileName}`;
    fileMeta.set(key, { fileName, fileType, userId: user.userId });
    const policy = Buffer.from(JSON.stringify({ key, expiration: Date.now() + 3600e3 })).toString('base64');
    // The url names the file too (the app keeps a member file under its upload url and signs its download with it).
    return { url: `https://${req.headers.host.replace(/:\d+$/, '')}/?key=${encodeURIComponent(key)}`, fields: {
      key, bucket: 'trident-files', 'X-Amz-Algorithm': 'AWS4-HMAC-SHA256', 'X-Amz-Credential': user.userId,
      'X-Amz-Date': new Date().toISOString(), Policy: policy, 'X-Amz-Signature': sign(policy) } };
  };

  ctx.route('GET', '/api/transfer/sign/upload', (req, res, url) => {
    const q = Object.fromEntries(url.searchParams);
    const user = userOf(q);
    if (!user) return json(res, 401, { status: 'error' });
    json(res, 200, { status: 'ok', token: q.token, data: ctx.signUpload(req, user, q.fileName, q.fileType, q.folder === '1' ? 'logs' : null) });
  });

  ctx.route('POST', '/', (req, res, url, body) => {
    const parts = parseMultipart(req.headers['content-type'] || '', body);
    const field = name => (parts.find(p => p.name === name) || {}).value;
    const policy = field('Policy');
    const key = field('key');
    const file = parts.find(p => p.filename !== undefined) || parts[parts.length - 1];
    if (!policy || !key || sign(policy) !== field('X-Amz-Signature') || JSON.parse(Buffer.from(policy, 'base64')).key !== key || !file) {
      res.writeHead(403); return res.end();
    }
    fs.mkdirSync(path.dirname(path.join(filesDir, key)), { recursive: true });
    fs.writeFileSync(path.join(filesDir, key), file.data);
    console.log(`transfer: stored ${key} (${file.data.length} bytes)`);
    res.writeHead(204); res.end();
  });

  ctx.route('GET', '/api/transfer/sign/download', (req, res, url) => {
    const q = Object.fromEntries(url.searchParams);
    if (/^https?:\/\//.test(q.fileKey || '')) q.fileKey = new URL(q.fileKey).searchParams.get('key') || ''; // an upload url
    if (!userOf(q)) return json(res, 401, { status: 'error' });
    if (!fs.existsSync(path.join(filesDir, q.fileKey || ''))) return json(res, 404, { status: 'error', error: 'no such file' });
    const expires = Date.now() + 3600e3;
    json(res, 200, { status: 'ok', signUrl: `${ctx.baseUrl(req)}/files/${encodeURI(q.fileKey)}?expires=${expires}&signature=${sign(q.fileKey + expires)}` });
  });

  ctx.route('GET', /^\/files\//, (req, res, url) => {
    const key = decodeURI(url.pathname.slice('/files/'.length));
    const expires = url.searchParams.get('expires');
    const file = path.join(filesDir, key);
    if (sign(key + expires) !== url.searchParams.get('signature') || Number(expires) < Date.now() || !fs.existsSync(file)) {
      res.writeHead(403); return res.end();
    }
    const bytes = fs.readFileSync(file);
    res.writeHead(200, { 'Content-Type': (fileMeta.get(key) || {}).fileType || 'application/octet-stream', 'Content-Length': bytes.length });
    res.end(bytes);
  });

  // The support desk asks a user's devices for their diagnostic logs (push 202); they upload them through the
  // signed upload above (folder=1). Body: {"userId": "34600111222"} or {"email": "ana@trident.test"}.
  ctx.control('upload-logs', body => {
    const user = users.byId(body.userId) || users.byEmail(body.email);
    if (!user) throw new Error('no such user');
    ctx.push(user.userId, { type: 202, sentDate: Date.now(), body: {} });
    return { pushed: user.userId };
  });

  // Room creation: /api/halles/createroom/null/false/null/{lang}/6/15?deviceType&duid&token&userId&clientId
  ctx.route('GET', /^\/api\/halles\/createroom\//, (req, res, url) => {
    const q = Object.fromEntries(url.searchParams);
    const user = userOf(q);
    if (!user) return json(res, 401, { status: 401 });
    const seg = url.pathname.split('/');
    const room = `room-${crypto.randomBytes(4).toString('hex')}`;
    ctx.store.rooms.set(room, { name: room, creator: user.userId, language: seg[8] || 'es', maxUsers: Number(seg[10]) || 15, created: Date.now() });
    json(res, 200, { status: 0, url: room, shareUrl: `${ctx.baseUrl(req)}/guest/${room}`, token: q.token });
  });
};

function parseMultipart(contentType, body) {
  const m = /boundary=(?:"([^"]+)"|([^;]+))/.exec(contentType);
  if (!m) return [];
  const boundary = Buffer.from(`--${m[1] || m[2]}`);
  const parts = [];
  let start = body.indexOf(boundary);
  while (start >= 0) {
    const next = body.indexOf(boundary, start + boundary.length);
    if (next < 0) break;
    const chunk = body.subarray(start + boundary.length + 2, next - 2);
    const headerEnd = chunk.indexOf('\r\n\r\n');
    if (headerEnd >= 0) {
      const headers = chunk.subarray(0, headerEnd).toString('utf8');
      const nameMatch = /\bname=(?:"([^"]*)"|([^;\s]+))/.exec(headers) || [];
      const name = nameMatch[1] !== undefined ? nameMatch[1] : nameMatch[2];
      const filename = (/filename="([^"]*)"/.exec(headers) || [])[1];
      const data = chunk.subarray(headerEnd + 4);
      parts.push({ name, filename, data, value: data.toString('utf8') });
    }
    start = next;
  }
  return parts;
}
