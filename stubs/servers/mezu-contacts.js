// Stand-in for the Mezu server's contacts, call-log, history and search side (socket.io path /presence-im/):
// - each user's phonebook (`contact` get / add / update / delete / addBulk / deleteBulk, with `contact_changed`
//   pushed to the user's sockets), kept in memory with a change sequence so devices sync what changed since
//   their last sequence; seeded from data.json "phonebooks";
// - company shared lists (`shared-contact`), external and supra-company contact lists (imMessage 321 / 328,
//   answered as onImMessage externalContactList / supragroupsContacts) and message shortcuts
//   (`groups_shortcut_messages`), from data.json "sharedLists", "externalContacts", "supraGroups", "shortcuts";
// - the call log and unified history: `getCalls`, `getTotalHistory`, `getCallsHistory`, `events` (recording and
//   transcription, answered on `sendEvents`), `note` / `note_changed`, `media-info` pushed when a call that the
//   voice stand-in recorded has ended; IM (WhatsApp) logs with `getIMDetails` and their notes;
// - search: `searchInTridentAll` (calls and IM logs) and `searchInTridentConv` (stored chat messages).
// Calls come from ctx.store.calls (filled by the voice stand-in: {uid, from, to, ani, service, type, start,
// answered, duration (s), hangupBy, transcript?: [{source:'incoming'|'outgoing', text}], recording?}) and from
// data.json "calls" (same shape, with startMinutesAgo instead of start). Chat messages come from
// ctx.store.messages (owned by the messaging stand-in). IM logs come from data.json "imLogs" and from
// ctx.store.imLogs (any module may push closed WhatsApp conversations there:
// {id, historyId, userId, bot, imUserId, start, end, note, messages:[{from:'client'|'agent', text, tms}]}).
// Summaries and tags of calls and IM logs are a plain stand-in: the most frequent words of the transcript.
// Video calls (data.json "videoRecords" and the video stand-in's rooms) and the contact centre's widget logs
// (ctx.store.widgetLogs) are history records too.
// Store keys owned here: ctx.store.phonebooks, ctx.store.callNotes, ctx.store.imLogs (shared, see above),
// ctx.store.videoRecords (the seeded video calls with their transcript lines, read by getVideoTranscription, as the
// rooms' lines are).
'use strict';
const crypto = require('crypto');

const PAGE = 50;

module.exports = ctx => {
  const { data, users } = ctx;
  const now = () => Date.now();
  const startedAt = now();

  // ---------------------------------------------------------------- phonebooks
  const phonebooks = ctx.store.phonebooks = ctx.store.phonebooks || new Map(); // userId -> {seq, contacts: Map}

  function phonebook(userId) {
    if (!phonebooks.has(userId)) {
      const book = { seq: 0, contacts: new Map() };
      for (const c of (data.phonebooks || {})[userId] || []) {
        book.seq += 1;
        const id = c.id || `pc-${userId}-${book.seq}`;
        book.contacts.set(id, { id, name: c.name, number: String(c.number), isStarred: !!c.isStarred, deleted: false, seq: book.seq });
      }
      phonebooks.set(userId, book);
    }
    return phonebooks.get(userId);
  }

  function addContact(userId, { name, number, isStarred }) {
    const book = phonebook(userId);
    book.seq += 1;
    const id = `pc-${crypto.randomBytes(6).toString('hex')}`;
    const contact = { id, name: String(name || ''), number: String(number || ''), isStarred: !!isStarred, deleted: false, seq: book.seq };
    book.contacts.set(id, contact);
    return contact;
  }

  function changedPush(userId, contact) {
    return { userId, action: 'contact_changed', data: { success: true, data: { contactId: contact.id, oldContactId: contact.id,
      contactData: { userId, name: contact.name, number: contact.number, isStarred: contact.isStarred } } } };
  }

  function contactName(userId, number) {
    const digits = String(number || '').replace(/\D/g, '');
    if (!digits) return null;
    for (const c of phonebook(userId).contacts.values()) {
      const d = c.number.replace(/\D/g, '');
      if (!c.deleted && d && (d === digits || d.endsWith(digits) || digits.endsWith(d))) return c.name;
    }
    const user = users.all().find(u => u.phone === digits.replace(/^34/, '') || ((u.profile || {}).phone || {}).anis?.includes(digits));
    return user ? user.name : null;
  }

  // ---------------------------------------------------------------- calls
  const seededCalls = (data.calls || []).map(c => ({ ...c,
    start: c.start || startedAt - (c.startMinutesAgo || 0) * 60000 }));
  const extraCalls = []; // calls that the call-record control adds
  const callNotes = ctx.store.callNotes = ctx.store.callNotes || new Map(); // `${userId}:${uid}` -> note

  function allCalls() {
    const live = Array.isArray(ctx.store.calls) ? ctx.store.calls : [];
    const seen = new Set();
    return [...live, ...extraCalls, ...seededCalls].filter(c => c && c.uid && !seen.has(c.uid) && seen.add(c.uid));
  }

  const lineOf = userId => { const u = users.byId(userId); return u ? String(((u.profile || {}).phone || {}).anis?.[0] || u.phone) : String(userId || ''); };

  /** The call as its party `userId` sees it (MezuCall keys), or null when the user took no part in it. */
  function callView(call, userId) {
    const isFrom = String(call.from) === userId;
    const isTo = String(call.to) === userId;
    if (!isFrom && !isTo) return null;
    const ani = String(call.ani || (users.byId(call.from) ? lineOf(call.from) : call.from) || '');
    const service = String(call.service || (users.byId(call.to) ? lineOf(call.to) : call.to) || '');
    const answered = !!call.answered;
    const type = isFrom ? 1 : (answered ? 0 : 2);
    const seconds = Number(call.duration || 0);
    const start = Number(call.start || now());
    const accept = answered ? Number(call.accept || start) : 0;
    const end = Number(call.end || (accept || start) + seconds * 1000);
    const transcript = Array.isArray(call.transcript) ? call.transcript : [];
    const key = `${userId}:${call.uid}`;
    const note = callNotes.has(key) ? callNotes.get(key) : String((call.notes || {})[userId] || '');
    return {
      uid: String(call.uid), type, ani, service, trigger: String(call.trigger || ''), note,
      events: { start, accept, end },
      duration: { talk: answered ? seconds * 1000 : 0, total: end - start },
      media: { recording: !!call.recording && answered, transcription: transcript.length > 0,
        language: transcript.length ? (call.language || 'es-ES') : null, gender: null,
        incoming_voice_id: null, outgoing_voice_id: null,
        tagger: transcript.length ? tagger(transcript.map(l => l.text)) : null,
        incoming_emotion: null, outgoing_emotion: null, fcr: null, thotAssist: transcript.length > 0 }, // a transcribed call has its summary
      devices: { local: { deviceType: 1 }, remote: { deviceType: users.byId(isFrom ? call.to : call.from) ? 1 : -1 } },
      // llm: the user has asked the call's LLM about it (mezu-assist.js llmQuestion), which the detail's callLLM icon shows.
      llm: !!(ctx.store.assist && ctx.store.assist.llm instanceof Map && (ctx.store.assist.llm.get(String(call.uid)) || []).some(h => h.from === userId)),
    };
  }

  function callsOf(userId) {
    return allCalls().map(c => callView(c, userId)).filter(Boolean).sort((a, b) => b.events.start - a.events.start);
  }

  // A plain summary stand-in: the most frequent longer words are the tags, the first sentence the abstract.
  const STOP = new Set(['para', 'pero', 'como', 'este', 'esta', 'estos', 'tengo', 'tiene', 'quiero', 'puede', 'gracias',
    'hola', 'buenos', 'buenas', 'sobre', 'with', 'that', 'this', 'have', 'from', 'would', 'there', 'please', 'thanks']);
  function keywordsOf(lines) {
    const counts = new Map();
    lines.forEach((line, index) => {
      for (const w of String(line).toLowerCase().match(/[\p{L}\d]{5,}/gu) || []) {
        if (STOP.has(w)) continue;
        const e = counts.get(w) || { word: w, count: 0, index };
        e.count += 1;
        counts.set(w, e);
      }
    });
    const top = [...counts.values()].sort((a, b) => b.count - a.count || a.index - b.index).slice(0, 4);
    const total = top.reduce((s, e) => s + e.count, 0) || 1;
    return top.map(e => ({ ...e, score: Math.round((e.count / total) * 100) / 100 }));
  }
  function tagger(lines) {
    const tags = keywordsOf(lines);
    const first = String(lines[0] || '').split(/(?<=[.?!])\s/)[0];
    return { attitude: null, abstract: `${lines.length} intervenciones. ${first}`.trim(),
      keywords: tags.map(t => t.word), scores: tags.map(t => t.score), keywords_transcription_indexes: tags.map(t => t.index),
      keywords_scores: tags.map(t => t.score), abstract_keywords: tags.map(t => t.word), abstract_scores: tags.map(t => t.score) };
  }

  function transcriptionEvents(call, userId) {
    const start = Number(call.start || now());
    const phone = String(String(call.from) === userId ? call.service || call.to : call.ani || call.from);
    return (call.transcript || []).map((line, i) => {
      const at = start + (i * 6 + 1) * 1000;
      return { action: 'transcription', params: null, uid: String(call.uid), timestamp: at, data: null, error: null,
        type: 'transcription', service: 'transcription', user_id: userId,
        streams: [{ id: `s${i}`, source: line.source === 'outgoing' ? 'outgoing' : 'incoming', language: call.language || 'es-ES',
          interimResults: false, phoneNumber: phone,
          data: { status: 'final', is_final: true, start_conversation: new Date(start).toISOString(), alternatives: [String(line.text)],
            confidence: '0.92', end_speech_time: new Date(at + 5000).toISOString(), start_speech: i * 6 + 1, end_speech: i * 6 + 6,
            start_speech_time: new Date(at).toISOString() } }] };
    });
  }

  // ---------------------------------------------------------------- IM (WhatsApp) logs
  const seededImLogs = (data.imLogs || []).map(l => {
    const start = l.start || startedAt - (l.startMinutesAgo || 0) * 60000;
    return { ...l, start, end: l.end || start + (l.durationSeconds || 0) * 1000,
      messages: (l.messages || []).map(m => ({ ...m, tms: m.tms || start + (m.offsetSeconds || 0) * 1000 })) };
  });
  if (!Array.isArray(ctx.store.imLogs)) ctx.store.imLogs = [];
  const imNotes = new Map(); // `${userId}:${id}` -> note

  // The contact centre's closed WhatsApp conversations (ctx.store.whatsapp, read only) are IM logs too, under their convId
  // (their notes stay the centre's: it answers add_note / delete_note for them).
  const closedWhatsapp = () => (ctx.store.whatsapp instanceof Map ? [...ctx.store.whatsapp.values()] : [])
    .filter(c => c.status === 'closed' && c.user).map(c => ({ id: c.convId, historyId: `h-${c.convId}`, userId: c.user, bot: c.bot,
      imUserId: c.tel, start: c.created, end: c.closedAt, note: c.note || null, centre: true,
      messages: (c.messages || []).map(m => ({ from: m.type === 'whatsapp_in' ? 'client' : 'agent',
        text: String((m.message || {}).body ?? (m.message || {}).text ?? ''), tms: m.timestamp })) }));
  const allImLogs = () => [...ctx.store.imLogs, ...closedWhatsapp().filter(c => !ctx.store.imLogs.some(l => l.id === c.id)), ...seededImLogs].filter(l => l && l.id);
  const imLogsOf = userId => allImLogs().filter(l => String(l.userId) === userId);
  const findImLog = (userId, id) => imLogsOf(userId).find(l => l.id === id || l.historyId === id);

  // The THOT-Assist chat that the agent held on the conversation (mezu-assist.js), as the record's thotAssistChat.
  const assistChat = (id, kind, userId) => (ctx.store.assist && ctx.store.assist.historyChat
    ? ctx.store.assist.historyChat(id, kind, userId) : null);

  const centreNote = log => (log.centre && ctx.store.whatsapp instanceof Map && ctx.store.whatsapp.has(log.id) ? ctx.store.whatsapp.get(log.id).note || null : null);
  function imView(log, userId) {
    const key = `${userId}:${log.id}`;
    const chat = assistChat(log.id, 'im', userId);
    const texts = (log.messages || []).map(m => m.text);
    const tags = keywordsOf(texts);
    const firstAgent = (log.messages || []).find(m => m.from === 'agent');
    return { recordType: 'im', id: log.id, historyId: log.historyId || log.id, imUserId: String(log.imUserId), clientType: log.clientType || 'whatsapp',
      bot: String(log.bot || ''), note: imNotes.has(key) ? imNotes.get(key) : (centreNote(log) ?? log.note ?? null),
      attendedBy: [{ tridentAgentId: userId, tms: String(firstAgent ? firstAgent.tms : log.start) }],
      clientTimestamps: { login: log.start, start: log.start, accepted: firstAgent ? firstAgent.tms : null, end: log.end || null,
        responseTime: firstAgent ? Math.round((firstAgent.tms - log.start) / 1000) : null, duration: log.end ? log.end - log.start : null },
      sortTimestamp: log.start,
      abstractList: texts.length ? [{ keywords: tags.map(t => t.word), scores: tags.map(t => t.score), abstract_keywords: tags.map(t => t.word),
        abstract_scores: tags.map(t => t.score), abstract: `${texts.length} mensajes. ${texts[0]}`, attitude: null }] : [],
      hasThotAssistData: !!chat, ...(chat ? { thotAssistChat: chat } : {}) };
  }

  // ---------------------------------------------------------------- video calls and widget logs
  // Video calls: data.json "videoRecords" ({uuid, from, to: [userIds or guest names], startMinutesAgo, durationSeconds,
  // recorded (a recorded call: its videoUrl is /recordings/<uuid>.wav here), transcript: [{from, text}]}, kept in ctx.store.videoRecords with each line's userId, username and tms, for
  // getVideoTranscription), and the rooms that the video stand-in made (ctx.store.rooms) with their invitations.
  if (!Array.isArray(ctx.store.videoRecords)) ctx.store.videoRecords = (data.videoRecords || []).map(v => {
    const start = v.start || startedAt - (v.startMinutesAgo || 0) * 60000;
    return { ...v, start, end: start + (v.durationSeconds || 0) * 1000, to: (v.to || []).map(String),
      transcript: (v.transcript || []).map((l, i) => ({ userId: users.byId(l.from) ? String(l.from) : null, username: users.byId(l.from) ? users.name(l.from) : String(l.from),
        text: String(l.text), tms: start + (i * 8 + 2) * 1000 })) };
  });
  function videoRecordsOf(userId) {
    const rooms = ctx.store.rooms instanceof Map ? [...ctx.store.rooms.values()] : [];
    const invites = Array.isArray(ctx.store.videoInvites) ? ctx.store.videoInvites : [];
    const live = rooms.map(r => ({ uuid: String(r.name), from: String(r.creator), start: r.created, end: r.closedAt || null, transcript: r.transcript || [],
      to: invites.filter(i => i.room === r.name).map(i => String(i.to)) }));
    return [...ctx.store.videoRecords, ...live].filter(v => String(v.from) === userId || v.to.includes(userId));
  }
  function videoView(v, userId, host) {
    const mine = String(v.from) === userId;
    const others = [v.from, ...v.to].map(String).filter(id => id !== userId);
    const texts = v.transcript.map(l => l.text);
    const t = texts.length ? tagger(texts) : null;
    return { recordType: 'video', uuid: v.uuid, type: mine ? 1 : 0, ani: users.byId(v.from) ? lineOf(v.from) : String(v.from),
      service: others.length && users.byId(others[0]) ? lineOf(others[0]) : String(others[0] || ''),
      events: { start: v.start, end: v.end }, duration: { total: v.end ? v.end - v.start : null }, user: { id: userId },
      sortTimestamp: v.start, audioUrl: null,
      videoUrl: v.recorded && host ? `http://${host}/recordings/${encodeURIComponent(v.uuid)}.wav` : null, users: others.map(id => users.byId(id) ? id : `halles:${id}`),
      transcriptions: texts.length > 0,
      summary: t && { summary: t.abstract, attitude: null, abstract: t.abstract, keywords: t.keywords, scores: t.scores,
        keywords_transcription_indexes: t.keywords_transcription_indexes, keywords_scores: t.keywords_scores } };
  }
  // Widget logs: the contact centre's closed widget conversations (ctx.store.widgetLogs, MezuWidgetLog shape) of the agent.
  function widgetViews(userId) {
    const logs = Array.isArray(ctx.store.widgetLogs) ? ctx.store.widgetLogs : [];
    return logs.filter(r => r.agent === userId || (r.attendedBy || []).some(a => a.tridentAgentId === userId)).map(r => {
      const texts = (r.messages || []).filter(m => !m.isPrivate).map(m => m.text);
      const tags = keywordsOf(texts);
      const { messages, visitor, agent, ...log } = r;
      const chat = assistChat(r[`${r.widgetType}Id`], 'widget', userId); // asked on the widget's own id (347 chatId)
      return { recordType: 'widget', ...log, hasThotAssistData: !!chat, ...(chat ? { thotAssistChat: chat } : {}), sortTimestamp: r.widgetTimestamps.start,
        widgetAbstractList: texts.length ? [{ keywords: tags.map(x => x.word), scores: tags.map(x => x.score), abstract_keywords: tags.map(x => x.word),
          abstract_scores: tags.map(x => x.score), abstract: `${texts.length} mensajes. ${texts[0]}`, timestamp: r.widgetTimestamps.end || r.widgetTimestamps.start,
          attitude: null }] : [] };
    });
  }

  // ---------------------------------------------------------------- history pages
  function historyRecords(userId, host) {
    const calls = callsOf(userId).map(c => ({ recordType: 'call', sortTimestamp: c.events.start, ...c }));
    const ims = imLogsOf(userId).map(l => imView(l, userId));
    const videos = videoRecordsOf(userId).map(v => videoView(v, userId, host));
    return [...calls, ...ims, ...videos, ...widgetViews(userId)].sort((a, b) => b.sortTimestamp - a.sortTimestamp);
  }

  /** The page of records older than `before` (all when 0), and the cursor of the next page (0 when none). */
  function page(records, before, time) {
    const older = before > 0 ? records.filter(r => time(r) < before) : records;
    const items = older.slice(0, PAGE);
    const next = older.length > items.length ? time(items[items.length - 1]) : 0;
    return { items, next };
  }

  function totalHistoryAnswer(userId, before, host) {
    const { items, next } = page(historyRecords(userId, host), Number(before || 0), r => r.sortTimestamp);
    return { success: true, data: { body: { records: items, next, previous: items.length ? items[0].sortTimestamp : 0 } } };
  }

  // ---------------------------------------------------------------- search
  const textOf = t => (t && typeof t === 'object') ? String(t.text ?? JSON.stringify(t)) : String(t ?? '');

  function searchAll(userId, query, endDate) {
    const q = String(query || '').toLowerCase().trim();
    const qDigits = q.replace(/\D/g, '');
    const until = Number(endDate) > 0 ? Number(endDate) : Infinity;
    const matches = s => s != null && String(s).toLowerCase().includes(q);
    const callHits = q ? allCalls().filter(c => {
      const v = callView(c, userId);
      if (!v || v.events.start > until) return false;
      const numbers = [v.ani, v.service].map(n => n.replace(/\D/g, ''));
      return (qDigits.length >= 3 && numbers.some(n => n.includes(qDigits))) || matches(v.note)
        || [v.ani, v.service].some(n => matches(contactName(userId, n))) || (c.transcript || []).some(l => matches(l.text));
    }).map(c => ({ id: String(c.uid), historyId: null })) : [];
    const imHits = q ? imLogsOf(userId).filter(l => l.start <= until && (matches(l.imUserId) || matches(l.bot)
      || matches(imView(l, userId).note) || (l.messages || []).some(m => matches(m.text))))
      .map(l => ({ id: l.id, historyId: l.historyId || l.id })) : [];
    return { success: true, error: null, data: [{ type: 'call', data: callHits }, { type: 'im', data: imHits }] };
  }

  function searchConversation(userId, query, chatWith) {
    const q = String(query || '').toLowerCase();
    const messages = Array.isArray(ctx.store.messages) ? ctx.store.messages : [];
    const other = String(chatWith || '');
    const hits = messages.filter(m => m && (
      (m.kind === 'member' || !m.kind) ? ((String(m.from) === userId && String(m.to) === other) || (String(m.from) === other && String(m.to) === userId))
        : String(m.to) === other || String(m.groupId || m.channelId) === other))
      .filter(m => !m.deleted && textOf(m.text).toLowerCase().includes(q))
      .sort((a, b) => Number(b.tms) - Number(a.tms))
      .map(m => ({ tms: Number(m.tms || m.srvTms || 0), srvTms: Number(m.srvTms || m.tms || 0), text: textOf(m.text),
        from: String(m.from), to: String(m.to), messageId: String(m.messageId) }));
    return { success: true, error: null, data: hits };
  }

  // ---------------------------------------------------------------- a small recording (a tone) per call
  function toneWav(seconds) {
    const rate = 8000, n = Math.max(1, Math.round(rate * seconds));
    const buf = Buffer.alloc(44 + n * 2);
    buf.write('RIFF', 0); buf.writeUInt32LE(36 + n * 2, 4); buf.write('WAVE', 8); buf.write('fmt ', 12);
    buf.writeUInt32LE(16, 16); buf.writeUInt16LE(1, 20); buf.writeUInt16LE(1, 22); buf.writeUInt32LE(rate, 24);
    buf.writeUInt32LE(rate * 2, 28); buf.writeUInt16LE(2, 32); buf.writeUInt16LE(16, 34); buf.write('data', 36); buf.writeUInt32LE(n * 2, 40);
    for (let i = 0; i < n; i++) buf.writeInt16LE(Math.round(Math.sin(2 * Math.PI * 440 * i / rate) * 8000), 44 + i * 2);
    return buf;
  }
  ctx.route('GET', /^\/recordings\/[^/]+\.wav$/, (req, res, url) => {
    const uid = decodeURIComponent(url.pathname.slice('/recordings/'.length, -'.wav'.length));
    // A call's recording, or a recorded video call's (the same tone stands in for its video).
    const call = allCalls().find(c => String(c.uid) === uid && c.recording);
    const video = !call && ctx.store.videoRecords.find(v => String(v.uuid) === uid && v.recorded);
    if (!call && !video) return ctx.json(res, 404, { success: false, error: 'no recording' });
    const seconds = call ? Number(call.duration || 1) : ((video.end - video.start) / 1000 || 1);
    const wav = toneWav(Math.min(5, Math.max(1, seconds)));
    res.writeHead(200, { 'Content-Type': 'audio/wav', 'Content-Length': wav.length });
    res.end(wav);
  });

  // ---------------------------------------------------------------- the socket side
  ctx.onConnection('mezu', (socket, user) => {
    const me = user.userId;
    let callsCursor = 0; // getCalls "next" always sends timestamp 0: the socket remembers where its last page ended
    const reply = (event, payload) => socket.emit(event, payload);
    if (process.env.STAND_IN_DEBUG) socket.onAny((event, payload) => console.log(`mezu: ${me} -> ${event} ${JSON.stringify(payload).slice(0, 300)}`));

    socket.on('contact', (p = {}) => {
      const book = phonebook(me);
      switch (p.action) {
        case 'get': {
          const since = Number(p.sequence || 0);
          const changed = [...book.contacts.values()].filter(c => c.seq > since && !(since === 0 && c.deleted));
          return reply('contact', { success: true, sequence: book.seq,
            data: changed.map(c => ({ id: c.id, value: { name: c.name, number: c.number, delete: c.deleted, isStarred: c.isStarred } })) });
        }
        case 'add': {
          if (!String(p.number || '').trim()) return reply('contact', { success: false, action: 'add', error: 'number required' });
          const c = addContact(me, p);
          reply('contact', { success: true, action: 'add', data: { body: 'contact_add', contactId: c.id } });
          return ctx.emitTo('mezu', me, 'contact_changed', changedPush(me, c));
        }
        case 'update': {
          const c = book.contacts.get(String(p.contactId));
          if (!c || c.deleted) return reply('contact', { success: false, action: 'update', error: 'contact not found' });
          book.seq += 1;
          Object.assign(c, { name: p.name != null ? String(p.name) : c.name, number: p.number != null ? String(p.number) : c.number,
            isStarred: p.isStarred != null ? !!p.isStarred : c.isStarred, seq: book.seq });
          reply('contact', { success: true, action: 'update', data: { body: 'contact_edit', contactId: c.id } });
          return ctx.emitTo('mezu', me, 'contact_changed', changedPush(me, c));
        }
        case 'delete': {
          const c = book.contacts.get(String(p.contactId));
          const ok = !!c && !c.deleted;
          if (ok) { book.seq += 1; Object.assign(c, { deleted: true, seq: book.seq }); }
          reply('contact', ok ? { success: true, action: 'delete', data: { body: 'contact_delete', contactId: c.id } }
            : { success: false, action: 'delete', error: 'contact not found' });
          if (ok) ctx.emitTo('mezu', me, 'contact_changed', { userId: me, action: 'contact_delete',
            data: { success: ok, data: { contactId: String(p.contactId) } } });
          return;
        }
        case 'addBulk': {
          const existing = new Set([...book.contacts.values()].filter(c => !c.deleted).map(c => c.number.replace(/\D/g, '')));
          const affected = [];
          for (const item of Array.isArray(p.contacts) ? p.contacts : []) {
            const digits = String(item.number || '').replace(/\D/g, '');
            if (!digits || existing.has(digits)) continue;
            existing.add(digits);
            const c = addContact(me, item);
            affected.push({ id: c.id, data: { name: c.name, phone: c.number, isStarred: c.isStarred } });
          }
          return ctx.emitTo('mezu', me, 'contact_changed', { success: true, action: 'contact_addBulk', data: { affected } });
        }
        case 'deleteBulk': {
          const affected = [], failed = [];
          for (const id of Array.isArray(p.contactIds) ? p.contactIds.map(String) : []) {
            const c = book.contacts.get(id);
            if (!c || c.deleted) { failed.push({ id }); continue; }
            book.seq += 1;
            Object.assign(c, { deleted: true, seq: book.seq });
            affected.push({ id });
          }
          return ctx.emitTo('mezu', me, 'contact_changed', { success: true, action: 'contact_deleteBulk', data: { affected, failed, sequence: book.seq } });
        }
        default:
          return reply('contact', { success: false, action: p.action, error: 'unknown action' });
      }
    });

    socket.on('shared-contact', (p = {}) => {
      const list = (data.sharedLists || []).find(l => l.id === p.sharedListId && (!l.members || l.members.includes(me)));
      if (!list) return reply('shared-contact', { success: false, sharedListId: p.sharedListId, error: 'shared list not found' });
      const contacts = list.contacts || [];
      const sequence = contacts.length;
      reply('shared-contact', { success: true, sharedListId: list.id, name: list.name, description: list.description || null,
        sequence, isFinal: true,
        data: Number(p.sequence || 0) >= sequence ? [] : contacts.map((c, i) => ({ id: `${list.id}.${c.number}`, name: c.name,
          number: String(c.number), isStarred: false, delete: false, index: i })) });
    });

    socket.on('imMessage', (p = {}) => {
      const action = Number(p.action);
      if (action === 103) {
        // After activation: the shortcut sections of the user's groups, and the newest page of the user's history
        // (the app keeps its history from these records; it asks for older pages as the user scrolls).
        const groups = (data.groups || []).filter(g => g.members.includes(me)).map(g => g.groupId);
        const sections = (data.shortcuts || []).filter(s => !s.groupId || groups.includes(s.groupId))
          .map(s => ({ section: s.section, messages: (s.messages || []).map(text => ({ text })) }));
        reply('groups_shortcut_messages', sections);
        reply('getTotalHistory', totalHistoryAnswer(me, 0, socket.handshake.headers.host));
      } else if (action === 102) {
        // "/updateData": the app asks for the user's data again; the history page goes with it.
        reply('getTotalHistory', totalHistoryAnswer(me, 0, socket.handshake.headers.host));
      } else if (action === 321) {
        const list = (data.externalContacts || []).filter(c => !c.visibleTo || c.visibleTo.includes(me))
          .map(({ name, userId, isBidirectional, companyId, companyName }) => ({ name, userId, isBidirectional: !!isBidirectional, companyId, companyName: companyName || null }));
        reply('onImMessage', { type: 'externalContactList', tms: now(), text: JSON.stringify(list) });
      } else if (action === 328) {
        const groups = (data.supraGroups || []).filter(g => !g.visibleTo || g.visibleTo.includes(me))
          .map(({ groupId, groupName, members }) => ({ groupId, groupName, members }));
        reply('onImMessage', { type: 'supragroupsContacts', tms: now(), text: JSON.stringify(groups) });
      } else if (action === 200 && typeof p.text === 'string' && p.text.startsWith('/whatsapp ')) {
        // Notes of IM logs (the live WhatsApp conversations' notes are the contact centre's).
        let cmd;
        try { cmd = JSON.parse(p.text.slice('/whatsapp '.length)); } catch (e) { return; }
        if (cmd.type !== 'add_note' && cmd.type !== 'delete_note') return;
        const log = findImLog(me, String(cmd.convId));
        if (!log || log.centre) return;
        const note = cmd.type === 'add_note' ? String(cmd.text || '') : '';
        imNotes.set(`${me}:${log.id}`, note);
        ctx.emitTo('mezu', me, 'onImMessage', { type: cmd.type === 'add_note' ? 'whatsappNoteAddAck' : 'whatsappNoteDeleteAck', tms: now(),
          text: { convId: log.id, note, bot: log.bot, tel: log.imUserId } });
      }
    });

    socket.on('getCalls', (p = {}) => {
      const calls = callsOf(me);
      const before = p.action === 'next' ? (Number(p.timestamp) || callsCursor) : 0;
      const { items, next } = page(calls, before, c => c.events.start);
      callsCursor = next;
      reply('getCalls', { success: true, data: { body: { calls: items, next } } });
    });

    socket.on('getTotalHistory', (p = {}) => {
      reply('getTotalHistory', totalHistoryAnswer(me, p.action === 'next' ? p.timestamp : 0, socket.handshake.headers.host));
    });

    socket.on('getCallsHistory', (p = {}) => {
      const digits = String(p.phoneNumber || '').replace(/\D/g, '');
      const limit = Number(p.limit) > 0 ? Number(p.limit) : 10;
      const calls = callsOf(me)
        .filter(c => !digits || [c.ani, c.service].some(n => { const d = n.replace(/\D/g, ''); return d && (d.endsWith(digits) || digits.endsWith(d)); }))
        .slice(0, limit)
        .map(c => ({ uid: c.uid, type: c.type, ani: c.ani, service: c.service, events: c.events, devices: c.devices, duration: c.duration,
          media: { recording: c.media.recording, transcription: c.media.transcription, language: c.media.language, gender: null,
            incoming_voice_id: null, outgoing_voice_id: null, tagger: c.media.tagger, incoming_emotion: null, outgoing_emotion: null,
            frc: c.media.tagger ? { output_sentence: c.media.tagger.abstract } : null, thotAssist: false },
          incoming_emotion: null, outgoing_emotion: null, trigger: c.trigger || null }));
      reply('getCallsHistory', { success: true, data: { body: { calls, next: null, previous: null } } });
    });

    socket.on('events', (p = {}) => {
      const call = allCalls().find(c => String(c.uid) === String(p.uid));
      const view = call && callView(call, me);
      if (!view) return reply('sendEvents', { success: false, error: 'call not found', data: { action: p.action, body: { uid: String(p.uid || '') } } });
      if (p.action === 'getRecord') {
        if (!view.media.recording) return reply('sendEvents', { success: false, error: 'no recording', data: { action: 'getRecord', body: { uid: view.uid } } });
        const url = `http://${socket.handshake.headers.host}/recordings/${encodeURIComponent(view.uid)}.wav`;
        return reply('sendEvents', { success: true, data: { action: 'getRecord', body: { uid: view.uid, url } } });
      }
      if (p.action === 'getTranscription') {
        return reply('sendEvents', { success: true, data: { action: 'getTranscription', body: { uid: view.uid, transcriptions: transcriptionEvents(call, me) } } });
      }
      reply('sendEvents', { success: false, error: 'unknown action', data: { action: p.action, body: { uid: view.uid } } });
    });

    socket.on('note', (p = {}) => {
      const uid = String(p.uid || '');
      const call = allCalls().find(c => String(c.uid) === uid);
      if (!call || !callView(call, me)) return reply('note', { success: false, error: 'call not found', data: { uid } });
      const note = p.action === 'delete' ? '' : String(p.note || '');
      callNotes.set(`${me}:${uid}`, note);
      reply('note', { success: true, action: p.action, data: { uid, note } });
      ctx.emitTo('mezu', me, 'note_changed', { data: { uid, note } });
    });

    socket.on('getIMDetails', (p = {}) => {
      const log = findImLog(me, String(p.historyId || ''));
      if (!log) return reply('getIMDetails', { success: false, attended: false, attendedBy: '', historyId: String(p.historyId || ''), messages: [] });
      const messages = (log.messages || []).map(m => {
        const client = m.from !== 'agent';
        const text = String(m.text);
        return { from: client ? String(log.imUserId) : me, to: client ? String(log.bot || me) : String(log.imUserId), text, tms: m.tms,
          client, operator: !client, message: { type: 'text', body: text, text } };
      });
      reply('getIMDetails', { success: true, attended: messages.some(m => m.operator), attendedBy: me, historyId: log.historyId || log.id, messages });
    });

    socket.on('searchInTridentAll', (p = {}) => reply('searchInTridentAll', searchAll(me, p.search, p.endDate)));
    socket.on('searchInTridentConv', (p = {}) => reply('searchInTridentConv', searchConversation(me, p.search, p.chatWith)));
  });

  // ---------------------------------------------------------------- calls that ended: media-info to their parties
  const announced = new Set(allCalls().map(c => String(c.uid)));
  function announceEndedCalls() {
    for (const call of allCalls()) {
      const uid = String(call.uid);
      const ended = call.hangupBy != null || call.end != null || call.duration != null;
      if (announced.has(uid) || !ended) continue;
      announced.add(uid);
      for (const userId of [call.from, call.to].map(String).filter(id => users.byId(id))) {
        const v = callView(call, userId);
        if (!v) continue;
        ctx.emitTo('mezu', userId, 'media-info', { userId, data: { type: v.type, ani: v.ani, service: v.service, note: v.note, uid: v.uid,
          trigger: v.trigger, events: { start: v.events.start, ring: v.events.start, accept: v.events.accept, end: v.events.end },
          metadata: { uidWebRTC: v.uid, uidSIP: '', ipSIP: '' }, duration: v.duration,
          media: { recording: v.media.recording, transcription: v.media.transcription, language: v.media.language, gender: null,
            incoming_voice_id: null, outgoing_voice_id: null, tagger: v.media.tagger, incoming_emotion: null, outgoing_emotion: null, thotAssist: v.media.thotAssist },
          devices: v.devices, tagger: v.media.tagger, llm: v.llm } });
      }
    }
  }
  setInterval(announceEndedCalls, 1000).unref();

  // ---------------------------------------------------------------- controls (the other party)
  /** A call from or to a user, as a caller outside or the dialler would leave it (unanswered, the callee gets the push 102):
   *  {"from":"34655000111","to":"34600111222","answered":false} or {"from":"34600111222","to":"34600777888","answered":true,"duration":42,
   *  "transcript":[{"source":"outgoing","text":"..."}],"recording":true}. */
  ctx.control('call-record', async body => {
    const from = String(body.from || ''), to = String(body.to || '');
    if (!users.byId(from) && !users.byId(to)) throw new Error('from or to must be a user of data.json');
    const duration = Number(body.duration || 0);
    const start = Number(body.start || now() - duration * 1000 - 5000);
    const call = { uid: body.uid || `call-${crypto.randomBytes(6).toString('hex')}`, from, to,
      ani: body.ani || (users.byId(from) ? lineOf(from) : from), service: body.service || (users.byId(to) ? lineOf(to) : to),
      type: users.byId(from) ? 'outgoing' : 'incoming', start, answered: !!body.answered, duration, hangupBy: body.hangupBy || from,
      transcript: body.transcript, recording: !!body.recording };
    extraCalls.unshift(call);
    announceEndedCalls();
    // An unanswered call to a user is a missed call: the push 102, as the dialler sends it.
    if (!call.answered && users.byId(to)) ctx.push(to, { type: 102, sentDate: now(), body: { type: 102, date: now(), userId: to, uid: call.uid,
      call: { service: call.service, ani: call.ani } } });
    return { uid: call.uid };
  });

  /** A user's phonebook as the stand-in keeps it: {"userId":"34600111222"}. */
  ctx.control('phonebook', async body => [...phonebook(String(body.userId || '')).contacts.values()].filter(c => !c.deleted)
    .map(({ id, name, number, isStarred }) => ({ id, name, number, isStarred })));

  /** A closed WhatsApp conversation for a user's history: {"userId":"34600111222","imUserId":"34600777888","bot":"ventas",
   *  "messages":[{"from":"client","text":"..."},{"from":"agent","text":"..."}]}. */
  ctx.control('im-log', async body => {
    const start = Number(body.start || now() - 60000);
    // "conversation": true: the log of a WhatsApp conversation that the user still holds (its bot stage, say),
    // under that conversation's id, so its notes are the conversation's (the contact centre keeps them).
    const live = body.conversation && ctx.store.whatsapp instanceof Map ? [...ctx.store.whatsapp.values()].find(c =>
      c.tel === String(body.imUserId) && c.user === String(body.userId) && !['closed', 'rejected'].includes(c.status)) : null;
    if (body.conversation && !live) throw new Error('no open WhatsApp conversation of that user with that number');
    const id = live ? live.convId : body.id || `im-${crypto.randomBytes(5).toString('hex')}`;
    const messages = (body.messages || []).map((m, i) => ({ from: m.from === 'agent' ? 'agent' : 'client', text: String(m.text), tms: m.tms || start + i * 15000 }));
    ctx.store.imLogs.unshift({ id, historyId: body.historyId || `h-${id}`, userId: String(body.userId), bot: live ? live.bot : body.bot || 'whatsapp', centre: !!live,
      imUserId: String(body.imUserId || ''), start, end: start + Math.max(1, messages.length) * 15000, note: body.note || null, messages });
    return { id };
  });
};
