// Stand-in for the messaging side of the Mezu server (socket.io path /presence-im/): it does the work of a
// messaging server for the users, groups and channels of data.json and keeps what they send in memory.
// - chat activation (imMessage 103): contactList (the groups with their members), channelList,
//   broadcastList (the user's own lists), groups_members_status, what was sent while the user was away, and
//   the latest page of each of the user's channels and groups (as the getChannelMessages / getGroupMessages answer);
// - member messages (imMessage 201 text, 336 audio): chatMessage to the recipient's sockets, ownMessage to
//   the sender's, delivery and read marks (105) back as userMessageStatus / readAck; a recipient with no
//   socket gets a push (type 201, the shape GcmNotificationHandler reads) through ctx.push;
// - typing (220 member, 221 channel, 222 group), delete (236: a scheduled message or an own message);
// - channel and group messages (112 / 113) to every member, read marks (228 / 229), getGroupChannel unread
//   counts, getTransferGroups;
// - broadcast lists (108 create, 109 delete by name, 110 update, 111 send to every member);
// - scheduled messages (231 member, 238 channel, 239 group, 240 broadcast list, 237 update, 236 delete,
//   234 device sync lists them), sent at their time by a timer;
// - history on event `messages` (getChatMessages next / previous, getChannelMessages, getGroupMessages,
//   getReadChatOrder, getUnreadChatOrder), answered on `message`; getTotMessages is the assistant's;
// - presence: updatePresence -> status_changed to the users who share a group; 330 user status.
//
// Store keys this module owns (ctx.store), for other modules to read:
// - messages: every member / group / channel / broadcast message, oldest first:
//     {messageId, kind:'member'|'group'|'channel', from, to (userId, groupId or channelId), text, tms, srvTms,
//      status (0 sent .. 3 read; for groups and channels 1), responseTo ({messageId, ownerId, text, tms} or null),
//      forwarded, userForwarding, deleted, duid, audio (336), broadcastListId (sent to a broadcast list)}
//   text is what the app sent: plain text, or for files and audio the file's JSON as a string.
// - broadcastLists: [{id, owner, name, members:[userId]}]
// - scheduledMessages: [{id (number), owner, duid, scheduledType:'user'|'channel'|'group'|'broadcastlist',
//     to, text, subtype:'normal'|'file', scheduledDate, per, days}]
// - groupReads: {userId: {groupOrChannelId: readTms}}   - presence: {userId: [flags set by updatePresence]}
'use strict';

const PAGE = 30;

module.exports = ctx => {
  const S = ctx.store;
  S.messages = S.messages || [];
  S.broadcastLists = S.broadcastLists || [];
  S.scheduledMessages = S.scheduledMessages || [];
  S.groupReads = S.groupReads || {};
  S.presence = S.presence || {};
  const groups = () => ctx.data.groups || [];
  const channels = () => ctx.data.channels || [];
  const pendingPush = new Map(); // userId -> pushes queued while no device of the user had connected
  const knownDevice = new Set(); // users whose device gave a push id in the Mezu handshake
  let scheduleSeq = Date.now();
  const handled = new Set([103, 105, 108, 109, 110, 111, 112, 113, 201, 220, 221, 222, 228, 229, 231, 234, 236, 237, 238, 239, 240, 330, 336]);

  const now = () => Date.now();
  const emit = (userId, event, payload) => ctx.emitTo('mezu', userId, event, payload);
  const im = (userId, payload) => emit(userId, 'onImMessage', { tms: now(), ...payload });
  const online = userId => ctx.isOnline('mezu', userId);
  const byId = id => S.messages.find(m => m.messageId === String(id));
  const groupOf = id => groups().find(g => g.groupId === String(id));
  const channelOf = id => channels().find(c => c.id === String(id));
  const userGroups = userId => groups().filter(g => (g.members || []).includes(userId));
  const userChannels = userId => channels().filter(c => (c.members || []).includes(userId));
  const sharesGroup = (a, b) => userGroups(a).some(g => g.members.includes(b));

  function push(userId, notification) {
    if (knownDevice.has(userId)) return ctx.push(userId, notification);
    if (!pendingPush.has(userId)) pendingPush.set(userId, []);
    pendingPush.get(userId).push(notification);
  }

  // ---- shapes the app's parsers read ----
  function textOf(m, extra) {
    const t = { text: m.text, srvTms: m.srvTms, ...extra };
    if (m.responseTo) t.responseTo = m.responseTo;
    if (m.forwarded) { t.forwarded = true; t.userForwarding = m.userForwarding; }
    return t;
  }
  const chatMessage = m => ({ type: 'chatMessage', from: m.from, to: m.to, messageId: m.messageId, tms: m.srvTms, text: textOf(m) });
  const ownMessage = m => ({ type: 'ownMessage', from: m.from, messageId: m.messageId, tms: m.tms, text: textOf(m, { recipient: m.to, status: m.status }) });
  const roomMessage = m => ({ type: m.kind === 'channel' ? 'channelMessage' : 'groupMessage', from: m.from, messageId: m.messageId,
    tms: m.srvTms, [m.kind === 'channel' ? 'channelId' : 'groupId']: m.to, text: textOf(m) });
  const ownRoomMessage = m => ({ type: m.kind === 'channel' ? 'ownMessageChannel' : 'ownMessageGroup', from: m.from, messageId: m.messageId,
    tms: m.tms, [m.kind === 'channel' ? 'channelId' : 'groupId']: m.to, text: textOf(m, { recipient: m.to }) });
  const statusMessage = (m, extra) => ({ type: 'userMessageStatus', messageId: m.messageId,
    text: JSON.stringify({ messageId: m.messageId, messageStatus: m.status, ...extra }) });
  const historyItem = m => {
    const item = { messageId: m.messageId, from: m.from, to: m.to, text: m.text, srvTms: m.srvTms, tms: m.tms, status: m.status,
      duid: m.duid || '', forwarded: !!m.forwarded };
    if (m.responseTo) item.responseTo = m.responseTo;
    if (m.userForwarding) item.userForwarding = m.userForwarding;
    if (m.audio) item.isAgentAudioMessage = true;
    return item;
  };
  function pushOf(m, recipient) {
    const body = { type: m.kind === 'member' ? 'chatMessage' : m.kind === 'channel' ? 'channelMessage' : 'groupMessage',
      from: m.from, messageId: m.messageId, tms: String(m.srvTms), userId: recipient, text: textOf(m) };
    if (m.kind === 'channel') body.channelId = m.to;
    if (m.kind === 'group') body.groupId = m.to;
    return { type: 201, sentDate: now(), body };
  }

  // ---- lists and presence ----
  function contactList(userId) {
    return userGroups(userId).map(g => ({ groupId: g.groupId, groupName: g.groupName, letter: (g.groupName || '?').substring(0, 1),
      backColor: g.backColor, foreColor: g.foreColor, thotAssistEnabled: !!g.thotAssistEnabled,
      members: g.members.map(id => ({ userId: id, name: ctx.users.name(id), displayName: ctx.users.name(id) })) }));
  }
  const channelList = userId => userChannels(userId).map(c => ({ id: c.id, groupId: c.groupId, name: c.name, members: c.members }));
  const broadcastList = userId => S.broadcastLists.filter(b => b.owner === userId).map(b => ({ id: b.id, name: b.name, members: b.members }));
  const sendBroadcastLists = userId => im(userId, { type: 'broadcastList', text: JSON.stringify(broadcastList(userId)) });

  // updatePresence flags: W idle, N do not disturb, R back soon, T out of work, C chatting, P available on mobile
  // (a user whom the im-presence control marks P is reachable on her phone, by push, with no socket here).
  function statusOf(userId) {
    const flags = S.presence[userId] || [];
    if (!online(userId) && !flags.includes('P')) return 'I';
    for (const f of ['N', 'T', 'R', 'W', 'C', 'P']) if (flags.includes(f)) return f;
    return 'A';
  }
  function membersStatus(userId) {
    const out = {};
    for (const g of userGroups(userId)) out[g.groupId] = g.members.map(id => ({ userId: id, status: statusOf(id) }));
    return out;
  }
  function announce(userId) {
    const status = statusOf(userId);
    for (const u of ctx.users.all()) if (u.userId !== userId && sharesGroup(userId, u.userId)) emit(u.userId, 'status_changed', { user: userId, status });
  }

  // ---- member messages ----
  function storeMessage(fields) {
    const m = { messageId: '', kind: 'member', from: '', to: '', text: '', tms: now(), srvTms: now(), status: 1, responseTo: null,
      forwarded: false, userForwarding: null, deleted: false, duid: '', ...fields };
    S.messages.push(m);
    return m;
  }
  function deliverMember(m) {
    if (online(m.to)) {
      im(m.to, chatMessage(m));
      if (m.status < 2) {
        m.status = 2;
        im(m.from, statusMessage(m));
      }
    } else {
      push(m.to, pushOf(m, m.to));
    }
  }
  function sendMember(from, duid, p, extra) {
    const tms = Number(p.tms) || now();
    const messageId = String(p.messageId || `${from}.${duid}.${tms}`);
    const old = S.messages.find(m => m.messageId === messageId && m.to === String(p.to)); // one file shared to several: one id
    if (old) { im(from, ownMessage(old)); return old; } // a retry of a message already taken
    const responseTo = p.responseTo && typeof p.responseTo === 'object' ? p.responseTo : null;
    const m = storeMessage({ messageId, kind: 'member', from, to: String(p.to), text: String(p.text ?? ''), tms, duid, responseTo,
      forwarded: !!p.userForwarding || !!p.forwarded, userForwarding: p.userForwarding || null, ...extra });
    im(from, ownMessage(m));
    if (ctx.users.byId(m.to)) deliverMember(m);
    return m;
  }
  function markRead(reader, p) {
    const m = byId(p.id || p.messageId);
    const status = Number(p.messageStatus ?? 3);
    const other = String(p.recipient || (m && m.from) || '');
    // The message and every earlier one the other party sent to the reader reach this status.
    const upTo = m ? m.srvTms : now();
    const changed = S.messages.filter(x => x.kind === 'member' && x.from === other && x.to === reader && x.srvTms <= upTo && x.status < status);
    for (const x of changed) {
      x.status = status;
      im(x.from, statusMessage(x));
      if (status >= 3) im(x.from, { type: 'readAck', from: reader, messageId: x.messageId, text: { recipient: reader, messageId: x.messageId } });
      im(reader, statusMessage(x)); // the reader's other devices
    }
  }

  // ---- channel and group messages ----
  function sendRoom(from, duid, kind, p, extra) {
    const id = String(kind === 'channel' ? p.channelId : p.groupId);
    const room = kind === 'channel' ? channelOf(id) : groupOf(id);
    if (!room || !(room.members || []).includes(from)) return null;
    const tms = Number(p.tms) || now();
    const messageId = String(p.messageId || `${from}.${duid}.${tms}`); // the id the app gave its own copy
    const old = S.messages.find(m => m.messageId === messageId && m.to === id);
    if (old) { im(from, ownRoomMessage(old)); return old; }
    const responseTo = p.responseTo && typeof p.responseTo === 'object' ? p.responseTo : null;
    const m = storeMessage({ messageId, kind, from, to: id, text: String(p.text ?? ''), tms, duid, responseTo,
      forwarded: !!p.userForwarding || !!p.forwarded, userForwarding: p.userForwarding || null, ...extra });
    im(from, ownRoomMessage(m));
    for (const member of room.members) {
      if (member === from) continue;
      if (online(member)) im(member, roomMessage(m)); else push(member, pushOf(m, member));
    }
    return m;
  }
  function unreadRooms(userId) {
    const reads = S.groupReads[userId] || {};
    return [...userGroups(userId).map(g => g.groupId), ...userChannels(userId).map(c => c.id)].map(id => ({
      groupId: id,
      count: S.messages.filter(m => m.kind !== 'member' && m.to === id && m.from !== userId && !m.deleted && m.srvTms > (reads[id] || 0)).length,
    }));
  }
  const sendUnreadRooms = userId => emit(userId, 'getGroupChannel', { success: true, data: { body: { data: unreadRooms(userId) } } });

  // ---- broadcast lists ----
  function broadcastCommand(user, duid, p) {
    const action = Number(p.action);
    const members = Array.isArray(p.members) ? p.members.map(String) : [];
    if (action === 108) {
      S.broadcastLists.push({ id: `bl${now()}${Math.floor(Math.random() * 1000)}`, owner: user, name: String(p.nameBroadcast || ''), members });
    } else if (action === 109) {
      S.broadcastLists = S.broadcastLists.filter(b => !(b.owner === user && b.name === String(p.nameBroadcast)));
    } else if (action === 110) {
      const list = S.broadcastLists.find(b => b.owner === user && b.id === String(p.id));
      if (list) { list.name = String(p.nameBroadcast || list.name); list.members = members; }
    } else if (action === 111) {
      const list = S.broadcastLists.find(b => b.owner === user && b.id === String(p.id));
      if (!list) return;
      sendToList(user, duid, list, String(p.text ?? ''), Number(p.tms) || now());
      return;
    }
    sendBroadcastLists(user);
  }
  function sendToList(user, duid, list, text, tms) {
    // One member message per recipient; the ids keep the app's "<user>.<device>.<millis>" form.
    list.members.filter(id => id !== user).forEach((to, i) =>
      sendMember(user, duid, { to, text, tms: tms + i }, { broadcastListId: list.id }));
  }

  // ---- scheduled messages ----
  const recipientKey = { user: 'recipient', channel: 'channelId', group: 'groupId', broadcastlist: 'broadcastListId' };
  function ackData(s) {
    return { id: String(s.id), fromuserid: s.owner, text: s.text, days: s.days || '', per: s.per || '', scheduledDate: s.scheduledDate,
      scheduledType: s.scheduledType, subtype: s.subtype, [recipientKey[s.scheduledType]]: s.to };
  }
  const scheduledAck = (s, operation) => im(s.owner, { type: 'scheduledACK', from: s.owner, messageId: String(s.id), operation, subtype: s.subtype, data: ackData(s) });
  function scheduledList(userId) {
    const list = S.scheduledMessages.filter(s => s.owner === userId).map(s => ({ id: String(s.id), message: s.text, days: s.days || '',
      per: s.per || '', scheduledDate: s.scheduledDate, scheduledtype: s.scheduledType, subtype: s.subtype,
      touserid: s.scheduledType === 'user' ? s.to : null, tochannelid: s.scheduledType === 'channel' ? s.to : null,
      togroupid: s.scheduledType === 'group' ? s.to : null, tobroadcastlistid: s.scheduledType === 'broadcastlist' ? s.to : null }));
    im(userId, { type: 'scheduledMessageList', from: userId, success: true, text: { list } });
  }
  function scheduledTarget(p) {
    if (p.recipient) return ['user', String(p.recipient)];
    if (p.channelId) return ['channel', String(p.channelId)];
    if (p.groupId) return ['group', String(p.groupId)];
    if (p.broadcastlistId) return ['broadcastlist', String(p.broadcastlistId)];
    return [null, null];
  }
  function targetExists(user, type, to) {
    if (type === 'user') return !!ctx.users.byId(to);
    if (type === 'channel') return !!channelOf(to) && channelOf(to).members.includes(user);
    if (type === 'group') return !!groupOf(to) && groupOf(to).members.includes(user);
    return S.broadcastLists.some(b => b.owner === user && b.id === to);
  }
  function schedule(user, duid, p) {
    const [scheduledType, to] = scheduledTarget(p);
    const scheduledDate = Number(p.scheduledDate);
    const error = !scheduledType || !targetExists(user, scheduledType, to) ? 'unknown recipient'
      : !scheduledDate ? 'no date' : null;
    if (error) return im(user, { type: 'scheduleError', from: user, messageId: String(p.messageId || ''), error, errorCode: 400 });
    const fields = { owner: user, duid, scheduledType, to, text: String(p.text ?? ''), subtype: p.type === 'file' ? 'file' : 'normal',
      scheduledDate, per: p.per || '', days: p.days || '' };
    if (Number(p.action) === 237) {
      const s = S.scheduledMessages.find(x => String(x.id) === String(p.messageId) && x.owner === user);
      if (!s) return im(user, { type: 'scheduleError', from: user, messageId: String(p.messageId), error: 'no such scheduled message', errorCode: 404 });
      Object.assign(s, fields);
      return scheduledAck(s, 'update');
    }
    const s = { id: ++scheduleSeq, ...fields };
    S.scheduledMessages.push(s);
    scheduledAck(s, 'add');
  }
  function nextDate(s) {
    const d = new Date(s.scheduledDate);
    if (s.per === 'd') d.setDate(d.getDate() + 1);
    else if (s.per === 'w') d.setDate(d.getDate() + 7);
    else if (s.per === 'm') d.setMonth(d.getMonth() + 1);
    else if (s.per === 'y') d.setFullYear(d.getFullYear() + 1);
    else return null;
    return d.getTime();
  }
  function sendScheduled(s) {
    const tms = now();
    if (s.scheduledType === 'user') sendMember(s.owner, s.duid, { to: s.to, text: s.text, tms });
    else if (s.scheduledType === 'channel') sendRoom(s.owner, s.duid, 'channel', { channelId: s.to, text: s.text, tms });
    else if (s.scheduledType === 'group') sendRoom(s.owner, s.duid, 'group', { groupId: s.to, text: s.text, tms });
    else {
      const list = S.broadcastLists.find(b => b.id === s.to);
      if (list) sendToList(s.owner, s.duid, list, s.text, tms);
    }
  }
  const timer = setInterval(() => {
    for (const s of [...S.scheduledMessages]) {
      if (s.scheduledDate > now()) continue;
      sendScheduled(s);
      const next = nextDate(s);
      if (next) { while (s.scheduledDate <= now()) s.scheduledDate = nextDate(s); scheduledAck(s, 'update'); }
      else { S.scheduledMessages.splice(S.scheduledMessages.indexOf(s), 1); scheduledAck(s, 'delete'); }
    }
  }, 1000);
  timer.unref();

  function deleteMessage(user, p) {
    const s = S.scheduledMessages.find(x => String(x.id) === String(p.messageId) && x.owner === user);
    if (s) {
      S.scheduledMessages.splice(S.scheduledMessages.indexOf(s), 1);
      return scheduledAck(s, 'delete');
    }
    const m = byId(p.messageId);
    if (m && m.from === user) m.deleted = true;
  }

  // ---- history (`messages` -> `message`) ----
  function page(list, p) {
    // next: the page before a time (0: the newest); previous: the page after a time.
    const all = list.filter(m => !m.deleted).sort((a, b) => a.srvTms - b.srvTms);
    let out; let next = 0; let previous = 0;
    const prev = Number(p.previous || 0);
    if (prev > 0) {
      const newer = all.filter(m => m.srvTms > prev);
      out = newer.slice(0, PAGE);
      if (newer.length > PAGE) previous = out[out.length - 1].srvTms;
      if (all.some(m => m.srvTms <= prev)) next = out.length ? out[0].srvTms : prev + 1;
    } else {
      const cursor = Number(p.next || 0);
      const older = cursor > 0 ? all.filter(m => m.srvTms < cursor) : all;
      out = older.slice(-PAGE);
      if (older.length > PAGE) next = out[0].srvTms;
    }
    return { next, previous, data: out.map(historyItem) };
  }
  function history(user, p) {
    const action = p.action;
    const answer = body => emit(user, 'message', { action, success: true, data: { action, body } });
    if (action === 'getChatMessages') {
      const other = String(p.to);
      const list = S.messages.filter(m => m.kind === 'member' && ((m.from === user && m.to === other) || (m.from === other && m.to === user)));
      return answer({ chatUser: other, ...page(list, p) });
    }
    if (action === 'getChannelMessages' || action === 'getGroupMessages') {
      const kind = action === 'getChannelMessages' ? 'channel' : 'group';
      const id = String(kind === 'channel' ? p.channelId : p.groupId);
      const room = kind === 'channel' ? channelOf(id) : groupOf(id);
      if (!room || !room.members.includes(user)) return emit(user, 'message', { action, success: false, error: 'not a member' });
      const list = S.messages.filter(m => m.kind === kind && m.to === id);
      return answer({ [kind === 'channel' ? 'channelId' : 'groupId']: id, ...page(list, { next: p.next }) });
    }
    if (action === 'getReadChatOrder') {
      const last = new Map();
      for (const m of S.messages) {
        if (m.kind !== 'member' || m.deleted || (m.from !== user && m.to !== user)) continue;
        const other = m.from === user ? m.to : m.from;
        last.set(other, Math.max(last.get(other) || 0, m.srvTms));
      }
      return answer({ data: [...last.entries()].sort((a, b) => b[1] - a[1]).map(e => e[0]) });
    }
    if (action === 'getUnreadChatOrder') {
      const counts = new Map();
      for (const m of S.messages) if (m.kind === 'member' && !m.deleted && m.to === user && m.from !== user && m.status < 3) counts.set(m.from, (counts.get(m.from) || 0) + 1);
      return answer({ data: [...counts.entries()].map(([userId, count]) => ({ userId, count })) });
    }
    // getTotMessages (the assistant's history) is answered by the assistant's module.
  }

  // ---- the other party of a job ----
  ctx.control('im-send', body => {
    // {from:"34600333444", to:"34600111222", text:"Hola"} | {from, groupId, text} | {from, channelId, text}; optional responseTo.
    const from = String(body.from || '');
    if (!ctx.users.byId(from)) throw new Error('unknown sender');
    if (body.channelId) return sendRoom(from, 'control', 'channel', body);
    if (body.groupId) return sendRoom(from, 'control', 'group', body);
    return sendMember(from, 'control', body);
  });
  ctx.control('im-read', body => { markRead(String(body.reader), { id: body.messageId, recipient: body.from, messageStatus: 3 }); return null; });
  ctx.control('im-typing', body => {
    const from = String(body.from);
    if (body.channelId) for (const id of (channelOf(body.channelId) || { members: [] }).members) { if (id !== from) im(id, { type: 'isTypingChannel', from, channelId: String(body.channelId) }); }
    else if (body.groupId) for (const id of (groupOf(body.groupId) || { members: [] }).members) { if (id !== from) im(id, { type: 'isTypingGroup', from, groupId: String(body.groupId) }); }
    else im(String(body.to), { type: 'isTyping', from, to: String(body.to), text: { text: String(body.text || '') } });
    return null;
  });
  ctx.control('im-presence', body => { S.presence[String(body.userId)] = [].concat(body.flags || []); announce(String(body.userId)); return statusOf(String(body.userId)); });
  ctx.control('im-store', () => ({ messages: S.messages, broadcastLists: S.broadcastLists, scheduledMessages: S.scheduledMessages }));

  // The server side of a session (job 9; job 42's reconnect): what the app listens for is the socket's own
  // lifecycle. A server restart drops the user's Mezu and voice connections (the client library connects again
  // by itself, with its back-off) and takes none of theirs for `seconds`; a forced logout revokes the user's
  // sign-in token and closes the sockets, so the app's next handshake gets connect_error (401).
  const held = new Map(); // userId -> until (ms)
  for (const kind of ['mezu', 'voice']) {
    const engine = ctx.io[kind].engine;
    const allow = engine.opts.allowRequest;
    engine.opts.allowRequest = (req, done) => {
      const userId = new URL(req.url, 'http://x').searchParams.get('userId');
      if ((held.get(String(userId)) || 0) > now()) { console.log(`${kind}: restarting, refused a connection of ${userId}`); return done('server restarting', false); }
      return allow ? allow(req, done) : done(null, true);
    };
  }
  const userOf = body => ctx.users.byEmail(String(body.email || '')) || ctx.users.byId(String(body.userId || ''));
  const closeSockets = (userId, drop) => {
    let n = 0;
    for (const kind of ['mezu', 'voice']) {
      for (const s of ctx.io[kind].sockets.sockets.values()) if (s.data.user && s.data.user.userId === userId) { const ws = s.conn.transport && s.conn.transport.socket; if (drop && ws && ws.terminate) ws.terminate(); else if (drop) s.conn.close(); else s.disconnect(true); n++; }
    }
    return n;
  };
  ctx.control('restart', body => {
    // {"email":"ana@trident.test","seconds":8} (no user: every user)
    const user = userOf(body);
    const ids = user ? [user.userId] : ctx.users.all().map(u => u.userId);
    const until = now() + 1000 * (Number(body.seconds) || 5);
    let closed = 0;
    for (const id of ids) { held.set(id, until); closed += closeSockets(id, true); }
    console.log(`mezu: restart for ${ids.join(', ')} (${closed} sockets closed)`);
    return { users: ids, closed, until };
  });
  ctx.control('logout', body => {
    // {"email":"ana@trident.test"}
    const user = userOf(body);
    if (!user) throw new Error('unknown user');
    let revoked = 0;
    for (const [token, id] of ctx.tokens) if (id === user.userId) { ctx.tokens.delete(token); revoked++; }
    const closed = closeSockets(user.userId);
    console.log(`mezu: forced logout of ${user.userId} (${revoked} tokens, ${closed} sockets)`);
    return { userId: user.userId, revoked, closed };
  });

  // ---- the socket ----
  ctx.onConnection('mezu', (socket, user) => {
    const me = user.userId;
    const duid = String(socket.data.duid || socket.handshake.query.duid || '');
    if (socket.handshake.query.notificationId) {
      knownDevice.add(me);
      for (const n of pendingPush.get(me) || []) ctx.push(me, n);
      pendingPush.delete(me);
    }

    socket.on('imMessage', p => {
      if (!p || typeof p !== 'object') return;
      const action = Number(p.action);
      if (handled.has(action)) console.log(`mezu: ${me} imMessage ${action}`);
      switch (action) {
        case 103: {
          im(me, { type: 'contactList', text: JSON.stringify(contactList(me)) });
          im(me, { type: 'channelList', text: JSON.stringify(channelList(me)) });
          sendBroadcastLists(me);
          emit(me, 'groups_members_status', membersStatus(me));
          announce(me);
          // What was sent to the user while away.
          for (const m of S.messages) if (m.kind === 'member' && m.to === me && m.from !== me && !m.deleted && m.status < 2) deliverMember(m);
          sendUnreadRooms(me);
          // The rooms' latest page, as the answers to getChannelMessages / getGroupMessages: a device that
          // has just signed in holds no room history, and the app asks for older pages only from a shown row.
          for (const c of userChannels(me)) if (S.messages.some(m => m.kind === 'channel' && m.to === c.id)) history(me, { action: 'getChannelMessages', channelId: c.id });
          for (const g of userGroups(me)) if (S.messages.some(m => m.kind === 'group' && m.to === g.groupId)) history(me, { action: 'getGroupMessages', groupId: g.groupId });
          break;
        }
        case 201: sendMember(me, duid, p); break;
        case 336: sendMember(me, duid, p, { audio: true }); break;
        case 105: markRead(me, p); break;
        case 112: sendRoom(me, duid, 'channel', p); break;
        case 113: sendRoom(me, duid, 'group', p); break;
        case 220: if (p.to) im(String(p.to), { type: 'isTyping', from: me, to: String(p.to), text: { text: String(p.text ?? '') } }); break;
        case 221: for (const id of (channelOf(p.to) || { members: [] }).members) { if (id !== me) im(id, { type: 'isTypingChannel', from: me, channelId: String(p.to) }); } break;
        case 222: for (const id of (groupOf(p.to) || { members: [] }).members) { if (id !== me) im(id, { type: 'isTypingGroup', from: me, groupId: String(p.to) }); } break;
        case 228: case 229: {
          const id = String(action === 228 ? p.groupId : p.channelId);
          S.groupReads[me] = S.groupReads[me] || {};
          S.groupReads[me][id] = Math.max(S.groupReads[me][id] || 0, Number(p.readTms) || now());
          sendUnreadRooms(me);
          break;
        }
        case 108: case 109: case 110: case 111: broadcastCommand(me, duid, p); break;
        case 231: case 237: case 238: case 239: case 240: schedule(me, duid, p); break;
        case 236: deleteMessage(me, p); break;
        case 234: scheduledList(me); sendBroadcastLists(me); break;
        case 330:
          emit(me, 'groups_members_status', membersStatus(me));
          if (p.requestId) im(me, { type: 'stopGenerationAck', requestId: String(p.requestId) });
          break;
        default: break; // other codes belong to the other Mezu modules
      }
    });

    socket.on('messages', p => { if (p && typeof p === 'object') { console.log(`mezu: ${me} messages ${p.action}`); history(me, p); } });
    socket.on('getGroupChannel', () => sendUnreadRooms(me));
    socket.on('getTransferGroups', () => emit(me, 'getTransferGroups', groups().map(g => ({ id: g.groupId, name: g.groupName }))));
    socket.on('updatePresence', p => {
      const type = String((p && p.type) || '');
      const flag = type.charAt(0);
      const flags = new Set(S.presence[me] || []);
      if (type.charAt(1) === '1') flags.add(flag); else flags.delete(flag);
      S.presence[me] = [...flags];
      console.log(`mezu: ${me} updatePresence ${type} -> ${statusOf(me)}`);
      announce(me);
    });
    socket.on('disconnect', () => { if (!online(me)) announce(me); });
  });
};
