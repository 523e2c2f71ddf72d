// Stand-in for the contact-centre side of the Mezu server: WhatsApp ("external") conversations and
// web-widget conversations (chat, call and video from a website). No served package is a WhatsApp
// gateway or a website with visitors, so this plays them plainly: conversations are kept in memory
// and every answer is built from the request, from data.json (whatsappBots, whatsappCustomers,
// widgets, widgetLogs) and from what agents and customers sent.
// The other party acts through controls (POST /control/<name>, JSON):
//   whatsapp-message  {tel, text?, user?, bot?, name?, type?, url?, mime_type?, filename?, hoursAgo?}  a customer writes
//                     (hoursAgo back-dates the message: past 24 h an accepted conversation is inactive)
//   whatsapp-transfer-reply {convId, accept:true|false}       not used by the app; see README
//   widget-chat | widget-call | widget-video {name?, email?, phone?, text?, user?, group?, widget?, agentMobilePushCallback?}  a visitor arrives
//                     (phone: the visitor's number, which the visitor's page calls the agent from: when the agent calls them, 291,
//                      and when the agent accepts a call, 266; without it the page has a number of its own;
//                      agentMobilePushCallback, else the site's in data.json widgets: the agent may video-call the visitor)
//   widget-message    {chatId?, text}        the visitor writes (no chatId: the latest open conversation) (chat, or the chat beside a call/video)
//   widget-typing     {chatId, text}         the visitor is typing
//   widget-file       {chatId, fileName, fileType?, fileSize?}  the visitor sends a file
//   widget-leave      {chatId}               the visitor goes away (widgetDisconnected)
//   widget-cancel     {chatId}               the visitor gives up before anyone accepts (widgetCanceled)
// ctx.store keys owned here: whatsapp (Map convId -> conversation), widgets (Map id -> widget
// conversation), widgetLogs (array of closed widget conversations, MezuWidgetLog shape plus
// messages; the history stand-in may list them).
'use strict';
const crypto = require('crypto');

module.exports = ctx => {
  const { data, users } = ctx;
  const bots = data.whatsappBots || [];
  const customers = data.whatsappCustomers || [];
  const widgetSites = data.widgets || [];
  const convs = ctx.store.whatsapp = ctx.store.whatsapp || new Map();
  const widgets = ctx.store.widgets = ctx.store.widgets || new Map();
  const widgetLogs = ctx.store.widgetLogs = ctx.store.widgetLogs || [];
  const scheduled = new Map(); // id -> { timer, ... }
  const id = prefix => `${prefix}-${Date.now().toString(36)}${crypto.randomBytes(3).toString('hex')}`;
  const now = () => Date.now();
  const groupOf = groupId => (data.groups || []).find(g => g.groupId === String(groupId || '').replace('trident_group_', ''));
  const groupsOfUser = userId => (data.groups || []).filter(g => g.members.includes(userId));
  const botById = b => bots.find(x => x.id === b || x.botId === b || x.botId === `whatsapp-bot_${b}`);
  const customerName = tel => (customers.find(c => c.tel === tel) || {}).name || null;
  const onImMessage = (userId, payload) => ctx.emitTo('mezu', userId, 'onImMessage', { tms: now(), ...payload });
  const log = (...a) => console.log('centre:', ...a);

  // Seed the widget logs of data.json once (history: widget logs, jobs 124-127); called at the end.
  function seedWidgetLogs() {
    if (widgetLogs.length) return;
    for (const s of data.widgetLogs || []) {
      const start = Date.parse(s.start) || now() - 86400e3;
      let t = start;
      const messages = (s.messages || []).map(m => {
        t += 20e3;
        const fromVisitor = m.from === 'visitor';
        return { from: fromVisitor ? s.visitor.email : s.agent, to: fromVisitor ? s.agent : s.visitor.email, text: m.text, tms: t,
          widget: fromVisitor, operator: !fromVisitor, isPrivate: !!m.isPrivate, isFile: false, messageId: `${s.id}.${t}` };
      });
      widgetLogs.push(widgetLogRecord({ id: s.id, type: s.widgetType || 'chat', agent: s.agent, groupId: s.groupId, note: s.note || '',
        visitor: s.visitor, messages, created: start, acceptedAt: start + 10e3, closedAt: start + (s.durationSec || 300) * 1e3 }));
    }
  }

  // ---------------------------------------------------------------------------------------------
  // WhatsApp conversations
  // ---------------------------------------------------------------------------------------------
  // WhatsApp's customer-service window: 24 h after the customer's last message an accepted
  // conversation can only be reopened with a template (the app shows it as inactive). While a transfer is
  // offered the conversation lists as 'transfer' (the app's TRANSFER state: the target gets Accept / Reject).
  const WINDOW_MS = 24 * 3600e3;
  const waStatus = c => c.transfer ? 'transfer' : c.status !== 'accepted' || now() - (c.lastClientMessageTimestamp || c.created) <= WINDOW_MS ? c.status
    : c.reactivatedAt > (c.lastClientMessageTimestamp || 0) ? 'reactivating' : 'inactive';
  // user: the assigned agent's id, which the app keeps as the conversation's assignee (Close conversation is enabled
  // only for the user whose id it is, 64).
  function convSummary(c) {
    return { bot: c.bot, tel: c.tel, status: waStatus(c), subtype: c.subtype, labels: JSON.stringify(c.labels), templates: JSON.stringify(c.templates),
      groupId: c.groupId, user: c.user || null, assignedDate: c.assignedDate ? String(c.assignedDate) : null,
      transferType: c.transfer ? c.transfer.type : null, transferTo: c.transfer ? c.transfer.to : null,
      transferSender: c.transfer ? c.transfer.from : null, transferToGroupChannelId: c.transfer && c.transfer.type !== 'user' ? c.transfer.to : null,
      transferInProgress: !!c.transfer, intentResponse: c.name, openedByAgent: !!c.openedByAgent, agentReadTimestamp: c.agentReadTimestamp || 0,
      lastClientMessageTimestamp: c.lastClientMessageTimestamp || c.created, unreadCount: c.unread || 0, imReconnection: false };
  }
  function waText(c) {
    return { subtype: c.subtype, bot: c.bot, tel: c.tel, convId: c.convId, labels: c.labels, groupId: c.groupId || '', translation: false, imReconnection: false };
  }
  function waEvent(userId, type, c, extraText) {
    onImMessage(userId, { type, from: c.tel, messageId: id('wa'), groupId: c.groupId || '', text: { ...waText(c), ...(extraText || {}) } });
  }
  // The push (204) goes to the user's devices as the widget pushes do, connected or not: the app itself drops it while
  // its messaging screen is in front (GcmNotificationHandler). An incoming one carries the customer's message.
  function waPush(userId, type, c, m) {
    ctx.push(userId, { type: 204, sentDate: now(), body: { type, tel: c.tel, convId: c.convId, bot: c.bot, subtype: c.subtype,
      groupId: c.groupId || null, intentResponse: c.name || '', labels: JSON.stringify(c.labels), templates: JSON.stringify(c.templates), to: userId,
      lastClientMessageTimestamp: c.lastClientMessageTimestamp || c.created, ...(m ? { msgId: m.msgId, timestamp: m.timestamp, message: m.message } : {}) } });
  }
  function newConv(bot, tel, props) {
    const c = { convId: id('conv'), bot: bot.id, tel, name: customerName(tel), subtype: 'whatsapp', status: 'pending', user: null,
      groupId: bot.groupId, labels: [], templates: bot.welcome ? { welcome: bot.welcome } : {}, messages: [], note: '', transfer: null,
      created: now(), unread: 0, ...props };
    convs.set(c.convId, c);
    return c;
  }
  function openConvFor(tel, botId) {
    return [...convs.values()].find(c => c.tel === tel && (!botId || c.bot === botId) && !['closed', 'rejected'].includes(c.status));
  }
  function addMessage(c, direction, message, extra) {
    const m = { msgId: id('wamid'), convId: c.convId, bot: c.bot, tel: c.tel, timestamp: now(), type: direction, message, ...(extra || {}) };
    c.messages.push(m);
    return m;
  }
  /** Picks the agent for a new conversation: the one named, or an online member of the bot's group. */
  function pickAgent(c, exclude) {
    const g = groupOf(c.groupId);
    const members = (g ? g.members : users.all().map(u => u.userId)).filter(u => !(exclude || []).includes(u));
    return members.find(u => ctx.isOnline('mezu', u)) || members[0] || null;
  }
  function assign(c, userId) {
    c.user = userId;
    c.status = 'pending';
    c.assignedDate = now();
    if (!userId) return;
    waEvent(userId, 'whatsapp-asignation', c);
    waPush(userId, 'whatsapp-asignation', c);
  }
  function acceptedBy(c, userId) {
    c.status = 'accepted';
    c.user = userId;
    c.transfer = null;
    onImMessage(userId, { type: 'whatsapp-accepted', from: c.tel, messageId: id('wa'), text: { ...waText(c), messages: c.messages.map(m => JSON.stringify(m)) } });
  }

  ctx.control('whatsapp-message', body => {
    const bot = botById(body.bot) || bots[0];
    if (!bot) throw new Error('data.json has no whatsappBots');
    const tel = String(body.tel || (customers[0] || {}).tel || '34600000000');
    let c = openConvFor(tel, bot.id);
    const fresh = !c;
    if (!c) c = newConv(bot, tel, { name: body.name || customerName(tel) });
    const type = body.type || 'text';
    const message = type === 'text' ? { type, body: String(body.text || '') }
      : { type, url: body.url || `https://${bot.id}.whatsapp.example/media/${encodeURIComponent(body.filename || 'file')}`, mime_type: body.mime_type || 'application/octet-stream', ...(body.filename ? { filename: body.filename } : {}), ...(body.caption ? { caption: body.caption } : {}) };
    const m = addMessage(c, 'whatsapp_in', message, body.hoursAgo ? { timestamp: now() - Number(body.hoursAgo) * 3600e3 } : null);
    c.lastClientMessageTimestamp = m.timestamp;
    if (fresh) assign(c, body.user ? String(body.user) : pickAgent(c));
    c.unread = (c.unread || 0) + 1;
    if (c.user) {
      onImMessage(c.user, { type: 'whatsapp-incoming', from: tel, messageId: m.msgId, text: m });
      waPush(c.user, 'whatsapp-incoming', c, m);
    }
    log(`whatsapp ${tel} -> ${c.convId} (${c.status}, agent ${c.user}): ${message.body || message.url}`);
    return { convId: c.convId, status: c.status, agent: c.user, msgId: m.msgId };
  });

  ctx.control('whatsapp-close', body => {
    const c = convs.get(body.convId) || openConvFor(String(body.tel || ''));
    if (!c) return { closed: false };
    c.status = 'closed';
    if (c.user) waEvent(c.user, 'whatsapp-deleted', c);
    return { closed: true, convId: c.convId };
  });

  function whatsappCommand(socket, user, msg, cmd) {
    const c = cmd.convId ? convs.get(cmd.convId) : null;
    switch (cmd.type) {
      case 'get_convs': {
        const list = {};
        for (const x of convs.values()) {
          const mine = x.user === user.userId || (x.transfer && x.transfer.targets.includes(user.userId));
          if (mine && !['closed', 'rejected'].includes(x.status)) list[x.convId] = convSummary(x);
        }
        socket.emit('onImMessage', { type: 'get_convs', tms: now(), text: { convs: list, isFinal: true, next: 0 } });
        return;
      }
      case 'get_conv_detail': {
        if (!c) return socket.emit('onImMessage', { type: 'get_conv_detail', tms: now(), text: { convId: cmd.convId, isFinal: true, convData: [], translation: false } });
        const next = Number(cmd.next) || 0; // next: the oldest timestamp the app holds (0: none)
        const older = c.messages.filter(m => !next || m.timestamp < next);
        const page = older.slice(-50);
        socket.emit('onImMessage', { type: 'get_conv_detail', tms: now(), text: { convId: c.convId, isFinal: page.length === older.length,
          convData: page.map(m => JSON.stringify(m)), translation: !!(botById(c.bot) || {}).translation } });
        return;
      }
      case 'start_im': {
        // The agent opens a conversation with a customer; the template that follows (sendWhatsappTemplate) starts it.
        const bot = botById(cmd.bot) || bots[0];
        let x = openConvFor(cmd.tel, bot && bot.id);
        if (!x) x = newConv(bot, String(cmd.tel), { openedByAgent: true, startWithVA: !!cmd.startWithVA });
        assign(x, user.userId);
        return;
      }
      case 'accepted': {
        if (!c) return;
        if (c.status === 'accepted' && c.user !== user.userId) return waEvent(user.userId, 'whatsapp-already-accepted', c);
        acceptedBy(c, user.userId);
        c.unread = 0;
        return;
      }
      case 'rejected': {
        if (!c) return;
        c.rejectedBy = [...(c.rejectedBy || []), user.userId];
        waEvent(user.userId, 'whatsapp-deleted', c);
        const next = pickAgent(c, c.rejectedBy);
        if (next) assign(c, next); else { c.status = 'rejected'; c.user = null; }
        return;
      }
      case 'closed': {
        if (!c) return;
        c.status = 'closed';
        c.closedAt = now();
        log(`whatsapp ${c.convId} closed by ${user.userId}`);
        return;
      }
      case 'agentReadTimestamp': {
        if (c) { c.agentReadTimestamp = Number(cmd.timestamp) || now(); c.unread = 0; }
        return;
      }
      case 'transferRequest': {
        if (!c) return;
        let type = 'user', to = cmd.userId, targets = [String(cmd.userId)];
        if (cmd.groupId) { type = 'group'; to = cmd.groupId; targets = ((groupOf(cmd.groupId) || {}).members || []); }
        if (cmd.channelId) { type = 'channel'; to = cmd.channelId; targets = (((data.channels || []).find(ch => ch.id === cmd.channelId) || {}).members || []); }
        targets = targets.filter(u => u !== user.userId);
        c.transfer = { type, to: String(to), from: user.userId, targets, rejected: [] };
        for (const t of targets) { waEvent(t, 'whatsapp-transfer', c); waPush(t, 'whatsapp-transfer', c); }
        log(`whatsapp ${c.convId} transfer ${user.userId} -> ${type} ${to}`);
        return;
      }
      case 'transferAccepted': {
        if (!c || !c.transfer) return c && waEvent(user.userId, 'whatsapp-already-accepted', c);
        const t = c.transfer;
        waEvent(user.userId, 'whatsapp-transfer-accepted-ack', c);
        waEvent(t.from, 'whatsapp-transfer-accepted', c);
        for (const other of t.targets) if (other !== user.userId) waEvent(other, 'whatsapp-already-accepted', c);
        acceptedBy(c, user.userId);
        return;
      }
      case 'transferRejected': {
        if (!c || !c.transfer) return;
        const t = c.transfer;
        t.rejected.push(user.userId);
        waEvent(user.userId, 'whatsapp-transfer-rejected-ack', c);
        if (t.targets.every(x => t.rejected.includes(x))) { c.transfer = null; waEvent(t.from, 'whatsapp-transfer-rejected-by-all', c); }
        return;
      }
      case 'transferCanceled': {
        if (!c || !c.transfer) return;
        const t = c.transfer;
        c.transfer = null;
        waEvent(user.userId, 'whatsapp-transfer-canceled-ack', c);
        for (const x of t.targets) waEvent(x, 'whatsapp-transfer-canceled', c);
        return;
      }
      case 'add_note':
      case 'delete_note': {
        if (!c) return;
        c.note = cmd.type === 'add_note' ? String(cmd.text || '') : '';
        onImMessage(user.userId, { type: cmd.type === 'add_note' ? 'whatsappNoteAddAck' : 'whatsappNoteDeleteAck', text: { convId: c.convId, note: c.note } });
        return;
      }
      case 'userToThotAssistant':
        return; // the THOT assistant answers in mezu-assist
      default: {
        if (!cmd.message || !c) return log('whatsapp command not handled', JSON.stringify(cmd).slice(0, 200));
        // A send by the agent (text or file): kept in the conversation and echoed to the agent's devices.
        const m = addMessage(c, 'whatsapp_out', cmd.message, { operator: cmd.operator !== false, userId: user.userId });
        onImMessage(user.userId, { type: 'whatsapp-outgoing', from: user.userId, messageId: m.msgId, text: m });
        log(`whatsapp ${c.convId} agent ${user.userId} -> ${c.tel}: ${cmd.message.body || cmd.message.url}`);
      }
    }
  }

  function scheduleExternal(user, msg) {
    // 277: text, scheduledDate, bot, tel, convId. At the date the message goes to the customer.
    const c = convs.get(msg.convId);
    const sid = id('sched');
    const entry = { id: sid, text: String(msg.text || ''), scheduledDate: Number(msg.scheduledDate) || now(), fromuserid: user.userId,
      scheduledType: 'external', subtype: 'whatsapp', recipient: msg.tel, convId: msg.convId, bot: msg.bot, tel: msg.tel, per: '', days: '' };
    onImMessage(user.userId, { type: 'scheduledACK', operation: 'add', subtype: 'whatsapp', messageId: sid, from: user.userId, data: entry });
    const fire = () => {
      scheduled.delete(sid);
      const conv = convs.get(msg.convId) || c;
      if (!conv) return;
      const m = addMessage(conv, 'whatsapp_out', { type: 'text', body: entry.text }, { operator: true, userId: user.userId, scheduled: true });
      onImMessage(user.userId, { type: 'ownScheduledMessage', convId: conv.convId, tel: conv.tel, from: user.userId, messageId: m.msgId, text: { srvTms: m.timestamp, text: entry.text } });
      onImMessage(user.userId, { type: 'scheduledACK', operation: 'delete', subtype: 'whatsapp', messageId: sid, from: user.userId, data: entry });
    };
    scheduled.set(sid, { entry, timer: setTimeout(fire, Math.max(0, Math.min(entry.scheduledDate - now(), 2 ** 31 - 1))) });
  }

  // ---------------------------------------------------------------------------------------------
  // Web widgets
  // ---------------------------------------------------------------------------------------------
  const KINDS = { chat: 'Chat', call: 'Call', video: 'Video' };
  const WIDGET_ACTIONS = [224, 225, 227, 244, 245, 247, 248, 250, 251, 252, 253, 261, 266, 268, 269, 270, 271, 272, 273, 275, 289, 290, 291, 310, 311, 335, 342];
  const idKey = kind => `${kind}Id`;
  function widgetText(w, extra) {
    return { [idKey(w.kind)]: w.id, text: w.firstText || '', usermail: w.visitor.email, username: w.visitor.name,
      groupId: `trident_group_${w.groupId}`, referer: w.referer, showReferer: !!w.referer, labels: [], data: w.data, translation: false,
      // userId: the visitor's uid, the number the visitor's page calls the agent from (291, and after an accepted call, 266)
      from: w.visitor.email, userId: w.visitor.uid, roomId: w.roomId || undefined, note: w.note || '',
      transferTo: w.transfer ? w.transfer.to : undefined, transferInProgress: !!w.transfer, agentMobilePushCallback: !!w.agentMobilePushCallback, ...(extra || {}) };
  }
  function widgetEvent(userId, type, w, extra) {
    onImMessage(userId, { type, from: w.visitor.email, messageId: id('wd'), text: widgetText(w, extra) });
  }
  function widgetPush(userId, type, w, text) {
    ctx.push(userId, { type: 206, sentDate: now(), body: { type, to: userId, [idKey(w.kind)]: w.id, from: w.visitor.email, widgetUserId: w.visitor.email,
      username: w.visitor.name, usermail: w.visitor.email, groupId: `trident_group_${w.groupId}`, referer: w.referer || '', data: w.data,
      text: { text: text !== undefined ? text : (w.firstText || '') }, labels: [] } });
  }
  function candidates(w) {
    if (w.agent) return [w.agent];
    const g = groupOf(w.groupId);
    return g ? g.members : users.all().map(u => u.userId);
  }
  function widgetMessage(w, from, text, flags) {
    const m = { messageId: flags.messageId || id('wm'), from, to: flags.widget ? (w.agent || '') : w.visitor.email, text: String(text), tms: flags.tms || now(),
      widget: !!flags.widget, operator: !flags.widget && !flags.isSystem, isPrivate: !!flags.isPrivate, isFile: !!flags.isFile,
      isAutomatic: !!flags.isAutomatic, shortcut: !!flags.shortcut };
    w.messages.push(m);
    return m;
  }
  function findWidget(msg) {
    return widgets.get(msg.chatId) || widgets.get(msg.callId) || widgets.get(msg.videoId) || widgets.get(msg.id);
  }
  /** For controls: the conversation named, else the latest open one (a start run cannot know the ids). */
  function controlWidget(body) {
    return findWidget(body) || [...widgets.values()].reverse().find(w => w.state !== 'closed' && (!body.email || w.visitor.email === body.email));
  }

  for (const kind of Object.keys(KINDS)) {
    ctx.control(`widget-${kind}`, body => {
      const site = widgetSites.find(s => s.id === body.widget) || widgetSites[0] || { id: 'web', groupId: (data.groups[0] || {}).groupId, referer: '' };
      // The visitor's uid is a number (the phone given, else one of the page's): the visitor's page calls from it.
      // A call's id carries it after a dot (<id>.<uid>): the app reads it to know the call that follows.
      const uid = String(body.phone || '').replace(/\D/g, '').replace(/^0+/, '') || String(crypto.randomInt(910000000, 919999999));
      const w = { id: kind === 'call' ? `${id(kind)}.${uid}` : id(kind), kind, site: site.id, groupId: String(body.group || site.groupId), referer: body.referer || site.referer || '',
        visitor: { name: body.name || 'Visitante web', email: body.email || `visitante.${Date.now().toString(36)}@web.example`, phone: body.phone || undefined, uid },
        firstText: body.text || '', data: body.data || { origen: site.name || site.id }, messages: [], state: 'unassigned', agent: null,
        created: now(), note: '', roomId: kind === 'video' ? body.roomId || undefined : undefined,
        // The site lets the agent call the visitor by video from the phone (the app then offers Video call in the chat's top bar).
        agentMobilePushCallback: body.agentMobilePushCallback !== undefined ? !!body.agentMobilePushCallback : !!site.agentMobilePushCallback };
      if (body.user) w.offeredTo = [String(body.user)];
      widgets.set(w.id, w);
      if (w.firstText) widgetMessage(w, w.visitor.email, w.firstText, { widget: true });
      const to = w.offeredTo || candidates(w);
      for (const u of to) {
        widgetEvent(u, `newWidget${KINDS[kind]}`, w);
        widgetPush(u, `newWidget${KINDS[kind]}`, w);
      }
      log(`widget ${kind} ${w.id} from ${w.visitor.name} offered to ${to.join(',')}`);
      return { [idKey(kind)]: w.id, offeredTo: to };
    });
  }

  ctx.control('widget-message', body => {
    const w = controlWidget(body);
    if (!w) throw new Error('no such widget conversation');
    const m = widgetMessage(w, w.visitor.email, body.text || '', { widget: true });
    const to = w.agent ? [w.agent] : (w.offeredTo || candidates(w));
    for (const u of to) {
      onImMessage(u, { type: 'widgetChatMessage', from: w.visitor.email, messageId: m.messageId, tms: m.tms, [idKey(w.kind)]: w.id, text: m.text, widget: true, isPrivate: false });
      widgetPush(u, `widget${KINDS[w.kind]}Message`, w, m.text);
    }
    return { messageId: m.messageId, to };
  });

  ctx.control('widget-typing', body => {
    const w = controlWidget(body);
    if (!w || !w.agent) return { sent: false };
    onImMessage(w.agent, { type: 'widgetIsTyping', from: w.visitor.email, chatId: w.id, text: String(body.text || '') });
    return { sent: true };
  });

  ctx.control('widget-file', body => {
    const w = controlWidget(body);
    if (!w) throw new Error('no such widget conversation');
    const file = { fileName: body.fileName || 'documento.pdf', fileKey: `widget/${w.id}/${body.fileName || 'documento.pdf'}`, fileSize: Number(body.fileSize) || 1024,
      id: id('wf'), fileType: body.fileType || 'application/pdf', tms: now() };
    const m = widgetMessage(w, w.visitor.email, JSON.stringify(file), { widget: true, isFile: true });
    if (w.agent) onImMessage(w.agent, { type: 'widgetFileTransfer', from: w.visitor.email, messageId: m.messageId, tms: m.tms, [idKey(w.kind)]: w.id, text: m.text });
    return { messageId: m.messageId };
  });

  for (const [name, type] of [['widget-leave', 'widgetDisconnected'], ['widget-cancel', 'widgetCanceled']]) {
    ctx.control(name, body => {
      const w = controlWidget(body);
      if (!w) throw new Error('no such widget conversation');
      const to = w.agent ? [w.agent] : (w.offeredTo || candidates(w));
      for (const u of to) { widgetEvent(u, type, w); widgetPush(u, type, w); }
      if (type === 'widgetCanceled') closeWidget(w, null); else w.visitorLeft = true;
      return { to };
    });
  }

  // A log's id is <type>.<groupId>.<widget id>.<start> (WIDGET.g1.chat-x.1700000000000): the app's transcript asks
  // for WIDGETHISTORY and the id's second to fourth parts (ZenleLinTranscriptionViewModel), kept here as historyId.
  // The widget's own id stays under chatId/callId/videoId (a call's id has a dot: historyId is cut as the app cuts it).
  const historyIdOf = logId => ['WIDGETHISTORY', ...logId.split('.').slice(1, 4)].join('.');
  const findLog = key => widgetLogs.find(r => r.id === key || r.historyId === key || r[idKey(r.widgetType)] === key);
  function widgetLogRecord(w) {
    const start = w.created, accepted = w.acceptedAt || null, end = w.closedAt || now();
    const logId = `WIDGET.${w.groupId}.${w.id}.${start}`;
    return { id: logId, historyId: historyIdOf(logId), [idKey(w.type)]: w.id, note: w.note || '', widgetUserId: w.visitor.email, widgetType: w.type,
      // duration in ms, as the app formats it (formatDuration) on the row and the detail
      widget: { login: start, start, accepted, end, responseTime: accepted ? Math.round((accepted - start) / 1000) : null, duration: end - (accepted || start) },
      widgetTimestamps: { login: start, start, accepted, end, duration: end - (accepted || start) },
      attendedBy: w.agent ? [{ tridentAgentId: w.agent, tms: String(accepted || start) }] : [], groupId: w.groupId, transfers: [], hasThotAssistData: false,
      agent: w.agent, visitor: w.visitor, messages: w.messages, data: w.data };
  }

  /** The visitor's page calls the agent over the voice server from the visitor's uid (the voice stand-in's caller control places it). */
  function visitorCalls(w, userId) {
    fetch(`http://127.0.0.1:${ctx.port}/control/voiceCall`, { method: 'POST', headers: { 'content-type': 'application/json' },
      body: JSON.stringify({ from: w.visitor.uid, to: userId }) })
      .then(r => r.json()).then(r => log(`widget ${w.id}: the visitor ${w.visitor.uid} calls ${userId}`, JSON.stringify(r.result)))
      .catch(e => log(`widget ${w.id}: the visitor's call failed: ${e.message}`));
  }

  function closeWidget(w, byUser) {
    if (w.state === 'closed') return;
    w.state = 'closed';
    w.closedAt = now();
    const rec = widgetLogRecord({ ...w, type: w.kind });
    widgetLogs.push(rec);
    if (byUser) widgetEvent(byUser, `${w.kind}ClosedWidgetAck`, w);
    if (w.agent) {
      const { agent, visitor, messages, widgetTimestamps, data: __, id: _, historyId: ___, ...text } = rec;
      onImMessage(w.agent, { type: 'widgetLog', from: w.visitor.email, messageId: id('wl'), text });
    }
    log(`widget ${w.id} closed (${byUser || 'visitor'}), log kept`);
  }

  function pendingLists(socket, user) {
    const mine = kind => [...widgets.values()].filter(w => w.kind === kind && w.state === 'accepted' && w.agent === user.userId)
      .map(w => ({ ...widgetText(w), clientName: w.visitor.name, clientEmail: w.visitor.email }));
    const transfers = kind => [...widgets.values()].filter(w => w.kind === kind && w.transfer && w.transfer.targets.includes(user.userId))
      .map(w => ({ ...widgetText(w), clientName: w.visitor.name, clientEmail: w.visitor.email, transferInProgress: true }));
    const send = (type, list) => socket.emit('onImMessage', { type, tms: now(), text: JSON.stringify({ data: list }) });
    send('widgetPendingChats', mine('chat'));
    send('widgetPendingCalls', mine('call'));
    send('widgetPendingVideos', mine('video'));
    // The unassigned lists: visitors still waiting for someone in this agent's groups to accept them.
    const waiting = kind => [...widgets.values()].filter(w => w.kind === kind && w.state === 'unassigned' && (w.offeredTo || candidates(w)).includes(user.userId))
      .map(w => ({ ...widgetText(w), clientName: w.visitor.name, clientEmail: w.visitor.email }));
    send('unassignedPendingWidgetChats', waiting('chat'));
    send('unassignedPendingWidgetCalls', waiting('call'));
    send('unassignedPendingWidgetVideos', waiting('video'));
    // The transfer lists carry the array itself as text (UnassignPendingTransferConversationsDeserializer), not {data}.
    const sendList = (type, list) => socket.emit('onImMessage', { type, tms: now(), text: JSON.stringify(list) });
    sendList('unassignedPendingChatTransfers', transfers('chat'));
    sendList('unassignedPendingCallTransfers', transfers('call'));
    sendList('unassignedPendingVideoTransfers', transfers('video'));
  }

  function widgetAction(socket, user, msg) {
    const a = Number(msg.action);
    const w = findWidget(msg);
    const kindOf = { 224: 'chat', 252: 'video', 266: 'call' };
    if (kindOf[a]) { // accept
      if (!w) return;
      if (w.agent && w.agent !== user.userId) return widgetEvent(user.userId, `widget${KINDS[w.kind]}AlreadyAttended`, w);
      w.agent = user.userId;
      w.state = 'accepted';
      w.acceptedAt = w.acceptedAt || now();
      widgetEvent(user.userId, `widget${KINDS[w.kind]}AcceptedAck`, w);
      for (const u of (w.offeredTo || candidates({ ...w, agent: null }))) if (u !== user.userId) widgetEvent(u, `widget${KINDS[w.kind]}Attended`, w);
      log(`widget ${w.id} accepted by ${user.userId}`);
      // An accepted call is put through: the visitor's page calls the agent over the voice server from its uid, which
      // the app, armed by its accept for 15 s (UnassignedWidgetAudioCall), answers on its own as this widget's call.
      if (a === 266) visitorCalls(w, user.userId);
      return;
    }
    if (!w) return log(`widget action ${a} for an unknown conversation`, JSON.stringify(msg).slice(0, 160));
    switch (a) {
      case 225: case 261: case 268: case 335: { // message, private message, file, audio file
        const m = widgetMessage(w, user.userId, msg.text || '', { messageId: msg.messageId, isPrivate: a === 261, isFile: a === 268 || a === 335,
          isAutomatic: !!msg.isAutomatic, shortcut: !!msg.shortcut });
        onImMessage(user.userId, { type: 'tridentAck', from: user.userId, messageId: m.messageId, text: { messageId: m.messageId, srvTms: m.tms } });
        log(`widget ${w.id} ${a === 261 ? 'private note' : 'agent message'}: ${String(m.text).slice(0, 80)}`);
        return;
      }
      case 227: // timed text
        widgetMessage(w, user.userId, msg.text || '', { isAutomatic: true });
        return;
      case 244: // close (the app also sends it when a widget call ends)
        return closeWidget(w, user.userId);
      case 245: case 269: case 271: { // transfer to an agent
        w.transfer = { from: user.userId, to: String(msg.transferTo), targets: [String(msg.transferTo)] };
        widgetEvent(user.userId, 'transferAck', w);
        widgetEvent(msg.transferTo, `agentTransfer${KINDS[w.kind]}`, w, { from: user.userId, transferTo: msg.transferTo });
        widgetPush(msg.transferTo, `agentTransfer${KINDS[w.kind]}`, w);
        return;
      }
      case 273: case 275: { // transfer to a group / channel / broadcast list
        const members = msg.groupId ? ((groupOf(msg.groupId) || {}).members || [])
          : msg.channelId ? (((data.channels || []).find(c => c.id === msg.channelId) || {}).members || []) : [];
        const to = msg.groupId || msg.channelId || msg.broadcastListId;
        w.transfer = { from: user.userId, to: String(to), targets: members.filter(u => u !== user.userId) };
        widgetEvent(user.userId, 'transferAck', w);
        for (const u of w.transfer.targets) {
          widgetEvent(u, `agentTransfer${KINDS[w.kind]}`, w, { from: user.userId, transferToGroupChannelId: String(to) });
          widgetPush(u, `agentTransfer${KINDS[w.kind]}`, w);
        }
        return;
      }
      case 247: case 270: case 272: { // accept a transfer (chat update, video status, call status)
        if (!w.transfer) return widgetEvent(user.userId, `widget${KINDS[w.kind]}AlreadyAttended`, w);
        const t = w.transfer;
        w.transfer = null;
        w.agent = user.userId;
        onImMessage(user.userId, { type: `${w.kind}TransferAcceptAck`, from: t.from, messageId: id('wd'),
          text: { [idKey(w.kind)]: w.id, roomId: w.roomId, messages: w.messages } });
        widgetEvent(t.from, `${w.kind}TransferAccepted`, w, { from: user.userId });
        for (const u of t.targets) if (u !== user.userId) widgetEvent(u, `cancelTransfer${KINDS[w.kind]}`, w);
        return;
      }
      case 248: { // reject a transfer (chat notice / call request)
        if (!w.transfer) return;
        const t = w.transfer;
        t.rejected = [...(t.rejected || []), user.userId];
        if (t.targets.every(u => t.rejected.includes(u))) { w.transfer = null; widgetEvent(t.from, `${w.kind}TransferRejected`, w, { from: user.userId }); }
        return;
      }
      case 251: { // cancel my transfer
        if (!w.transfer) return;
        const t = w.transfer;
        w.transfer = null;
        widgetEvent(user.userId, `${w.kind}TransferCanceledAck`, w);
        for (const u of t.targets) widgetEvent(u, `cancelTransfer${KINDS[w.kind]}`, w);
        return;
      }
      case 250: { // details: only for the agent who holds the conversation (the app stores a details answer as accepted)
        if (w.agent !== user.userId) return log(`widget ${w.id} details not for ${user.userId} (not accepted by them)`);
        onImMessage(user.userId, { type: `widget${KINDS[w.kind]}Detail`, from: w.visitor.email, messageId: id('wd'),
          text: { chatId: w.id, readTms: w.readTms || 0, note: w.note || '', chatDetails: { username: w.visitor.name, usermail: w.visitor.email, messages: w.messages } } });
        return;
      }
      case 253: case 310: case 311: // video room / room link / room join
        if (msg.roomId) w.roomId = msg.roomId;
        return;
      case 289: case 290: { // note
        w.note = a === 289 ? String(msg.note || '') : '';
        const rec = findLog(w.id);
        if (rec) rec.note = w.note;
        onImMessage(user.userId, { type: a === 289 ? 'widgetNoteAddAck' : 'widgetNoteDeleteAck', text: { [idKey(w.kind)]: w.id, note: w.note } });
        return;
      }
      case 291: // the agent calls the visitor: the visitor's page calls the agent back over the voice server,
        // which the app answers on its own for 15 s (CallToWidgetUseCase's auto-accept, armed for the widget's userId).
        w.callRequested = now();
        visitorCalls(w, user.userId);
        return;
      case 342: // ping: the visitor's page is asked for attention
        w.pings = (w.pings || 0) + 1;
        widgetMessage(w, user.userId, `${msg.title || ''}: ${msg.content || ''}`, { isAutomatic: true, isSystem: true });
        log(`widget ${w.id} pinged by ${user.userId}`);
        return;
      default:
        log(`widget action ${a} kept`, JSON.stringify(msg).slice(0, 160));
    }
  }

  // History of widget conversations (zenlelin): notifications and details.
  function logsFor(userId) {
    return widgetLogs.filter(r => !r.agent || r.agent === userId || (r.attendedBy || []).some(a => a.tridentAgentId === userId));
  }

  ctx.onConnection('mezu', (socket, user) => {
    socket.on('imMessage', msg => {
      try {
        if (!msg || typeof msg !== 'object') return;
        const a = Number(msg.action);
        if (a === 200 && typeof msg.text === 'string' && msg.text.startsWith('/whatsapp ')) {
          const cmd = JSON.parse(msg.text.slice('/whatsapp '.length));
          log(`<- ${user.userId} /whatsapp ${cmd.type || 'send'} ${cmd.convId || ''}`);
          return whatsappCommand(socket, user, msg, cmd);
        }
        if (WIDGET_ACTIONS.includes(a) || [103, 277, 308].includes(a)) log(`<- ${user.userId} imMessage ${a} ${msg.chatId || msg.callId || msg.videoId || msg.id || ''}`);
        if (a === 103) return pendingLists(socket, user);
        if (a === 277) return scheduleExternal(user, msg);
        if (a === 308) {
          for (const c of convs.values()) if (c.user === user.userId && c.status === 'accepted') { c.status = 'closed'; c.closedAt = now(); }
          return;
        }
        if (a === 284) return; // the device's time zone
        if (a === 331 && convs.has(msg.id)) { // a WhatsApp conversation's incoming (customer) language
          const c = convs.get(msg.id);
          c.language = msg.incomingLanguage || null;
          return log(`whatsapp ${c.convId} language ${c.language || 'none'} (agent ${msg.loginLanguage || '-'})`);
        }
        if (WIDGET_ACTIONS.includes(a)) {
          return widgetAction(socket, user, msg);
        }
      } catch (e) {
        console.error('centre: imMessage', e);
      }
    });

    // The app's parser (ExternalConversationFileUploadMapper) needs every signed field, `acl` too, or it drops the answer;
    // the upload takes the url as its host (UploadConversationFileTask), so it is the host alone, without the file's key.
    socket.on('whatsappFile', msg => {
      log(`<- ${user.userId} whatsappFile`);
      const sign = ctx.signUpload(socket.handshake, user, msg.fileName, msg.fileType, `whatsapp/${user.userId}`);
      socket.emit('whatsappFile', { success: true, whatsappId: msg.whatsappId, data: { data: { data: { url: sign.url.split('/?')[0], fileName: msg.fileName, fields: { ...sign.fields, acl: 'private' } } } } });
    });

    socket.on('getGroupsIMChannels', () => {
      log(`<- ${user.userId} getGroupsIMChannels`);
      const mine = new Set(groupsOfUser(user.userId).map(g => g.groupId));
      socket.emit('getGroupsIMChannels', bots.filter(b => !b.groupId || mine.has(b.groupId))
        .map(b => ({ botId: b.botId, name: b.name, templates: (b.templates || []).map(t => t.name) })));
    });

    socket.on('getWhatsappTemplateParameters', msg => {
      log(`<- ${user.userId} getWhatsappTemplateParameters`);
      const bot = botById(msg.bot);
      const t = bot && (bot.templates || []).find(x => x.name === msg.template_name);
      socket.emit('getWhatsappTemplateParameters', t
        ? { success: true, data: { success: true, body: { parameters: t.parameters || [], templateText: t.text } } }
        : { success: false, data: { success: false, body: { parameters: [], templateText: '' } } });
    });

    socket.on('sendWhatsappTemplate', msg => {
      log(`<- ${user.userId} sendWhatsappTemplate`);
      const bot = botById(msg.bot);
      // A new conversation names its template; reactivating one (no name) sends the bot's reactivation template.
      const t = bot && (bot.templates || []).find(x => x.name === (msg.name || bot.reactivationTemplate));
      if (!bot || !msg.tel || !t) return socket.emit('sendWhatsappTemplate', { success: false, convId: msg.convId || '' });
      const fill = k => msg[k] !== undefined && msg[k] !== '' ? String(msg[k])
        : ((t.parameters || []).find(p => p.name === k) || {}).default || (k.startsWith('AGENT_') ? '' : null);
      const text = t.text.replace(/\{\{\s*([^}]+?)\s*\}\}/g, (all, k) => fill(k) !== null ? fill(k) : all).replace(/\s+$/, '');
      let c = (msg.convId && convs.get(msg.convId)) || openConvFor(String(msg.tel), bot.id);
      if (!c) c = newConv(bot, String(msg.tel), { openedByAgent: true });
      const m = addMessage(c, 'whatsapp_out', { type: 'text', body: text }, { operator: true, userId: user.userId, template: t.name });
      socket.emit('sendWhatsappTemplate', { success: true, convId: c.convId, data: { success: true, body: { type: 'text', messageId: m.msgId, fileId: null } } });
      if (c.user !== user.userId) assign(c, user.userId);
      if (!msg.name) c.reactivatedAt = m.timestamp;
      acceptedBy(c, user.userId);
      log(`whatsapp template ${t.name} to ${c.tel} (${c.convId}) by ${user.userId}`);
    });

    socket.on('searchInIMConv', msg => {
      log(`<- ${user.userId} searchInIMConv`);
      const q = String(msg.search || '').toLowerCase();
      const found = [];
      for (const c of convs.values()) {
        if (msg.convId && c.convId !== msg.convId) continue;
        if (!msg.convId && c.user !== user.userId) continue;
        for (const m of c.messages) {
          const body = m.message.body || m.message.caption || m.message.filename || '';
          if (q && body.toLowerCase().includes(q)) found.push({ type: m.type, bot: c.bot, tel: c.tel, timestamp: m.timestamp, message: { body }, convId: c.convId });
        }
      }
      socket.emit('searchInIMConv', { success: true, error: null, data: found });
    });

    socket.on('getTransferGroups', () => {
      socket.emit('getTransferGroups', (data.groups || []).map(g => ({ id: g.groupId, name: g.groupName })));
    });

    socket.on('getWidgetNotifications', msg => {
      log(`<- ${user.userId} getWidgetNotifications`);
      const q = String((msg && msg.query) || '').toLowerCase();
      const list = logsFor(user.userId).map(r => {
        const first = (r.messages || []).find(m => m.widget);
        return { historyId: r.historyId, notificationDate: r.widgetTimestamps.start, widgetType: r.widgetType,
          // The visitor's form data as a JSON object text: the row shows it and the data dialog lists its fields (ExternalDataViewModel).
          notificationData: JSON.stringify({ nombre: r.visitor.name, email: r.visitor.email, ...(r.data || {}), ...(first ? { mensaje: first.text } : {}) }) };
      }).filter(n => !q || n.notificationData.toLowerCase().includes(q)).sort((a, b) => b.notificationDate - a.notificationDate);
      socket.emit('getWidgetNotifications', { success: true, data: list });
    });

    socket.on('getWidgetDetails', msg => {
      const r = findLog(msg && msg.historyId) || (widgets.get(msg && msg.historyId) && widgetLogRecord({ ...widgets.get(msg.historyId), type: widgets.get(msg.historyId).kind }));
      log(`<- ${user.userId} getWidgetDetails ${msg && msg.historyId}: ${r ? `${(r.messages || []).length} messages` : 'no such log'}`);
      if (!r) return socket.emit('getWidgetDetails', { success: false, attended: false, attendedBy: '', historyId: (msg && msg.historyId) || '', messages: [] });
      socket.emit('getWidgetDetails', { success: true, attended: !!r.agent, attendedBy: r.agent ? users.name(r.agent) : '', historyId: r.historyId || r.id,
        messages: (r.messages || []).map(m => ({ from: m.from, to: m.to, text: m.text, tms: m.tms, widget: m.widget, operator: m.operator, isPrivate: m.isPrivate, isFile: m.isFile })) });
    });
  });
  // Widgets: the conversation language the agent picks in the chat (imMessage 331 with the widget's id), kept on the
  // conversation (the visitor's page would translate with it).
  ctx.onConnection('mezu', (socket, user) => {
    socket.on('imMessage', msg => {
      if (!msg || Number(msg.action) !== 331 || !widgets.has(msg.id)) return;
      const w = widgets.get(msg.id);
      w.language = msg.incomingLanguage === 'NONE' ? null : String(msg.incomingLanguage || '') || null;
      log(`<- ${user.userId} imMessage 331 ${w.id}: language ${w.language || 'none'} (agent's login language ${msg.loginLanguage || '-'})`);
    });
  });
  seedWidgetLogs();
};
