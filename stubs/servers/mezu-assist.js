// Stand-in, on the Mezu socket (path /presence-im/), for the services behind the app's assistant and
// contact-centre tools, which no served package does:
// - THOT, the AI assistant chat (imMessage 200 / 998, 114 read, `messages` getTotMessages, searchInThot),
//   THOT-Assist, the copilot on calls, member chats, widget chats and WhatsApp conversations (imMessage 343,
//   347, 348, "/whatsapp" userToThotAssistant, getThotAsisstMessages), the magic wand (askTHOT, askAlert),
//   the LLM tools (llmQuestion, llmQuestionUserHistory, llmQuestionTranscription, textTranslation) and the
//   spell checker (sendSpellCheck). The "model" is a plain one: it answers from the question and from the
//   stored texts it is about (the THOT chat, a call's transcription, a chat), never with a fixed reply.
// - the campaign dialler (Storm: getStormPreviewCallDetails, getStormCallDetails, answerStormPreviewCall,
//   updateStormResult, the previewStormCall event and the FCM 207 push), over the campaigns in data.json.
// - the in-call media services (transcript, translation, recording, noiseCancellation, stats, the
//   media-process-event pushes), the call funnel (getCallFunnelInfo), video transcriptions
//   (getVideoTranscription), the payment terminal (tpv, sendPayment) and the mail service (sendCallByEmail).
// The other party plays its side through controls (POST /control/<name>): stormPreview, stormCallResult,
// callStarted (with "recording": true the line records the call from its start), callSpeech, callEnded (see the README).
//
// ctx.store.assist (this module's key): { thot: Map userId -> [THOT messages], assist: Map convKey -> [assist
// messages], llm: Map callUid -> [LLM history], calls: Map callUid -> call record {uid, userId, ani, service,
// start, end, texts:[{source, text, tms}]}, current: Map userId -> callUid, media: Map userId -> settings,
// storm: Map userId -> preview, stormResults: [], payments: [], emails: [], openTasks: [], stats: [], languages: Map
// userId -> chat translation profile {incoming, outgoing, loginLanguage} (imMessage 331) }.
// ctx.store.assist.translateFor(userId, text) gives {text, originalText} in the user's chosen incoming language, or
// null when the user chose none: for the messaging stand-in to translate what reaches a user who chose one.
// ctx.store.assist.historyChat(convId | chatId, "im" | "widget", agentUserId) gives the THOT-Assist chat held on that
// conversation in the shape of a history record's thotAssistChat (null when none), for the history stand-ins.
// ctx.store.assist.startCall(userId, {uid, ani, service}) / addSpeech(userId, {uid, source, text}) /
// endCall(uid) are there for the voice stand-in to call as a call starts, is spoken in and ends.
'use strict';

module.exports = ctx => {
  const { data, users } = ctx;
  const seed = data.assist || {};
  const S = ctx.store.assist = ctx.store.assist || {
    thot: new Map(), assist: new Map(), llm: new Map(), calls: new Map(), current: new Map(), media: new Map(),
    storm: new Map(), stormResults: [], payments: [], emails: [], openTasks: [], stats: [], videoTranscriptions: new Map(), languages: new Map(),
  };
  for (const c of seed.calls || []) {
    S.calls.set(c.uid, { ...c, texts: (c.texts || []).map((t, i) => ({ tms: (c.start || Date.now()) + i * 5000, ...t })) });
  }
  for (const [uid, list] of Object.entries(seed.videoTranscriptions || {})) S.videoTranscriptions.set(uid, list);
  const contacts = new Map(); // stormID -> contact record (a copy of data.json's, edited by updateStormResult)
  for (const campaign of (seed.storm || {}).campaigns || []) {
    for (const contact of campaign.contacts || []) contacts.set(contact.stormID, { campaign, ...JSON.parse(JSON.stringify(contact)) });
  }
  // The app names a campaign contact by its stormID, by the uid of a campaign call (the call log's storm
  // detail) or by its key list_registry_retry (StormCall.buildContactKey, what updateStormResult sends).
  const stormContact = key => {
    key = String(key || '');
    const call = (ctx.store.calls || []).find(c => c.uid === key && c.stormID);
    if (contacts.has(key) || call) return contacts.get(call ? call.stormID : key);
    const [list, registry] = key.split('_');
    return [...contacts.values()].find(c => String(c.list || 1) === list && String(c.registry || 1) === registry) || null;
  };

  const now = () => Date.now();
  const log = (...args) => console.log('assist:', ...args);
  const send = (userId, event, payload) => ctx.emitTo('mezu', userId, event, payload);
  const im = (userId, payload) => send(userId, 'onImMessage', { tms: now(), ...payload });
  const later = (ms, fn) => setTimeout(fn, ms);

  // ---- the plain "language model": words, keywords, matching sentences ----
  const STOP = new Set(('de la que el en y a los se del las un por con no una su para es al lo como más o pero sus le ya ' +
    'este esta sí porque muy sin sobre también me hay donde quien desde todo nos durante uno ni contra otros ese eso ' +
    'cual mi tu te ti qué cómo cuál cuándo dónde hola buenas gracias favor puedes puede quiero saber dime hace tiene ' +
    'esta llamada cliente agente ' +
    'the a an and or of to in on for is are was were be it this that with as at by from what how when where who ' +
    'which do does did can you me my your i we our please tell about').split(/\s+/));
  const norm = s => String(s || '').toLowerCase().normalize('NFD').replace(/[\u0300-\u036f]/g, '');
  const words = s => norm(s).split(/[^a-z0-9ñ]+/).filter(Boolean);
  const keywords = s => [...new Set(words(s).filter(w => w.length > 2 && !STOP.has(w)))];
  const sentences = s => String(s || '').split(/(?<=[.!?])\s+|\n+/).map(x => x.trim()).filter(Boolean);
  const score = (text, keys) => { const w = new Set(words(text)); return keys.filter(k => w.has(k) || [...w].some(x => x.startsWith(k.slice(0, 5)) && k.length > 4)).length; };
  function bestMatches(texts, question, n = 2) {
    const keys = keywords(question);
    return texts.map(t => ({ t, s: score(t, keys) })).filter(x => x.s > 0).sort((a, b) => b.s - a.s).slice(0, n).map(x => x.t);
  }
  function detectLanguage(text) {
    const w = words(text);
    const es = w.filter(x => /^(el|la|de|que|y|en|los|las|por|con|para|una|es|hola|gracias|mi|tu|no|si|sí|quiero|llamo|factura)$/.test(x)).length;
    const en = w.filter(x => /^(the|and|is|are|to|of|you|i|my|hello|thanks|please|want|call|bill|invoice)$/.test(x)).length;
    return en > es ? 'en-US' : 'es-ES';
  }
  function emotionOf(text) {
    const w = words(text);
    const bad = w.filter(x => /^(mal|fatal|enfad|queja|problema|error|duplicad|harto|nunca|terrible|angry|bad|problem|wrong|never)/.test(x)).length;
    const good = w.filter(x => /^(gracias|perfect|genial|bien|estupend|encant|thanks|great|good|perfect)/.test(x)).length;
    return good > bad ? 1 : bad > good ? -1 : 0;
  }
  function summarize(texts, max = 3) {
    const all = texts.flatMap(sentences);
    if (!all.length) return 'No hay textos guardados que resumir.';
    const freq = new Map();
    for (const k of all.flatMap(keywords)) freq.set(k, (freq.get(k) || 0) + 1);
    const topics = [...freq.entries()].sort((a, b) => b[1] - a[1]).slice(0, 5).map(e => e[0]);
    const picked = all.map((s, i) => ({ s, i, v: keywords(s).reduce((a, k) => a + (freq.get(k) || 0), 0) }))
      .sort((a, b) => b.v - a.v).slice(0, max).sort((a, b) => a.i - b.i).map(x => x.s);
    return `Resumen (${all.length} frases): ${picked.join(' ')} Temas principales: ${topics.join(', ')}.`;
  }
  /** An answer made from the question and the texts it is asked about. */
  function answer(question, texts, about) {
    const q = String(question || '').trim();
    if (/resum|summar/i.test(q)) return summarize(texts);
    const matches = bestMatches(texts, q);
    const keys = keywords(q);
    if (matches.length) return `Sobre "${q}": en ${about} encuentro ${matches.length === 1 ? 'esto' : 'lo siguiente'}: ${matches.map(m => `«${m}»`).join(' ')}`;
    if (!texts.length) return `Has preguntado "${q}". No tengo textos de ${about} con los que responder${keys.length ? ` sobre ${keys.join(', ')}` : ''}.`;
    return `Has preguntado "${q}". En ${about} (${texts.length} textos) no aparece ${keys.length ? keys.join(', ') : 'nada de eso'}. ${summarize(texts, 1)}`;
  }

  // Small word lists for translation and spelling; words not listed pass through.
  const ES_EN = { hola: 'hello', gracias: 'thank you', factura: 'invoice', llamada: 'call', cliente: 'customer', agente: 'agent',
    buenos: 'good', dias: 'morning', días: 'morning', adios: 'goodbye', adiós: 'goodbye', problema: 'problem', pago: 'payment',
    quiero: 'I want', necesito: 'I need', ayuda: 'help', si: 'yes', sí: 'yes', no: 'no', por: 'for', favor: 'please',
    mi: 'my', tu: 'your', el: 'the', la: 'the', los: 'the', las: 'the', de: 'of', y: 'and', con: 'with', en: 'in',
    es: 'is', esta: 'is', está: 'is', duplicada: 'duplicated', octubre: 'October', llamo: 'I call', porque: 'because',
    puedo: 'can I', pagar: 'pay', tarjeta: 'card', resumen: 'summary', mensaje: 'message', que: 'that', un: 'a', una: 'a' };
  const EN_ES = Object.fromEntries(Object.entries(ES_EN).filter(([k]) => !/[áéíóú]/.test(k)).map(([k, v]) => [v.toLowerCase(), k]));
  function translate(text, target) {
    const t = norm(target).slice(0, 2);
    const dict = t === 'en' ? ES_EN : t === 'es' ? EN_ES : null;
    if (!dict) return `[${String(target || '').toUpperCase()}] ${text}`;
    return String(text).replace(/[A-Za-zÀ-ÿñÑ]+/g, w => {
      const r = dict[w.toLowerCase()];
      if (!r) return w;
      return w[0] === w[0].toUpperCase() && w[0] !== w[0].toLowerCase() ? r[0].toUpperCase() + r.slice(1) : r;
    });
  }
  const MISSPELT = { aver: 'a ver', haber: 'haber', echo: 'hecho', ise: 'hice', asta: 'hasta', ola: 'hola', q: 'que', xq: 'porque',
    pq: 'porque', tb: 'también', tmb: 'también', grasias: 'gracias', nesesito: 'necesito', nececito: 'necesito', llamda: 'llamada',
    factra: 'factura', mañan: 'mañana', alomejor: 'a lo mejor', enserio: 'en serio', teh: 'the', recieve: 'receive', thx: 'thanks',
    pls: 'please', u: 'you', dont: "don't", im: "I'm", cant: "can't", wich: 'which', untill: 'until', tomorow: 'tomorrow' };
  function spellBlocks(text) {
    const tokens = String(text).split(/(\s+)/);
    const blocks = [];
    let first = true;
    for (const tok of tokens) {
      if (!tok) continue;
      if (/^\s+$/.test(tok)) { blocks.push({ original: tok, proposed: ' ', modified: tok !== ' ' }); continue; }
      const m = /^([^A-Za-zÀ-ÿñÑ]*)([A-Za-zÀ-ÿñÑ']+)(.*)$/.exec(tok);
      let proposed = tok;
      if (m) {
        const fix = MISSPELT[m[2].toLowerCase()];
        let w = fix || m[2];
        if (first) w = w[0].toUpperCase() + w.slice(1);
        proposed = m[1] + w + m[3];
        first = /[.!?]$/.test(tok);
      }
      blocks.push({ original: tok, proposed, modified: proposed !== tok });
    }
    // A sentence ends with its stop.
    const last = [...blocks].reverse().find(b => b.proposed.trim());
    if (last && !/[.!?…]$/.test(last.proposed)) { last.proposed += '.'; last.modified = true; }
    return blocks;
  }
  function improve(text) {
    return spellBlocks(String(text).trim()).map(b => b.proposed).join('').replace(/\s+([,.;:!?])/g, '$1');
  }
  function textAction(action, text) {
    const base = improve(text);
    const first = sentences(base);
    switch (String(action || '').toLowerCase()) {
      case 'professional': return `Buenos días. ${base.replace(/^(hola|buenas)[,!.]?\s*/i, '')} Quedo a su disposición. Un cordial saludo.`;
      case 'friendly': return `¡Hola! ${base.replace(/^(hola|buenas)[,!.]?\s*/i, '')} ¡Un abrazo!`;
      case 'shorten': {
        const kept = first.length > 1 ? first.slice(0, Math.ceil(first.length / 2)).join(' ')
          : base.split(/\s+/).filter(w => !STOP.has(norm(w)) || /[.!?]$/.test(w)).join(' ');
        return kept.length < base.length ? kept : base.split(/\s+/).slice(0, Math.max(3, Math.ceil(base.split(/\s+/).length * 0.6))).join(' ').replace(/[,;]?$/, '.');
      }
      case 'extend': return `${base} Si necesitas más detalles sobre ${keywords(text).slice(0, 3).join(', ') || 'esto'}, dímelo y te lo explico con calma. Quedo pendiente de tu respuesta.`;
      case 'persuasive': return `${base} Es la mejor opción ahora mismo: ${keywords(text).slice(0, 2).join(' y ') || 'esto'} te ahorrará tiempo. ¿Lo cerramos hoy?`;
      default: return base;
    }
  }
  const llmBody = (text, userId, requestId, endpoint) => ({
    output_sentence: text, user_id: String(userId), request_id: String(requestId || ''), cancelled: false,
    endpoint, usage_json: JSON.stringify({ prompt_tokens: 0, completion_tokens: words(text).length }), finish_reason: 'stop',
  });

  // ---- where the texts come from ----
  function callRecord(uid) {
    if (!uid) return null;
    if (S.calls.has(uid)) return S.calls.get(uid);
    // Calls kept by the other stand-ins (history, voice), in whichever of these shapes they use.
    for (const key of ['calls', 'callLog', 'history']) {
      const store = ctx.store[key];
      const list = store instanceof Map ? [...store.values()].flat() : Array.isArray(store) ? store : null;
      const found = list && list.find(c => c && (c.uid === uid || c.callUid === uid || c.id === uid));
      if (found) return found;
    }
    const seeded = [...(data.calls || [])].find(c => c.uid === uid);
    return seeded || null;
  }
  // When a call began: its start, or (a seeded call of the history) so many minutes before the stand-in started.
  const loadedAt = Date.now();
  const callStart = c => (c && (c.start || (c.startMinutesAgo !== undefined && loadedAt - c.startMinutesAgo * 60000))) || now();
  function callTexts(uid) {
    const c = callRecord(uid);
    if (!c) return [];
    const texts = [];
    for (const t of c.texts || c.transcriptions || c.transcript || []) texts.push(typeof t === 'string' ? t : t.text || t.message || '');
    if (c.transcription && typeof c.transcription === 'string') texts.push(c.transcription);
    if (c.note) texts.push(c.note);
    return texts.filter(Boolean);
  }
  function chatTexts(a, b) {
    const out = [];
    const store = ctx.store.messages;
    const list = store instanceof Map ? [...store.values()].flat() : Array.isArray(store) ? store : [];
    for (const m of list) {
      if (!m) continue;
      const from = m.from || m.owner; const to = m.to || m.recipient;
      if ((from === a && to === b) || (from === b && to === a)) out.push(typeof m.text === 'string' ? m.text : (m.text || {}).text || '');
    }
    return out.filter(Boolean);
  }
  function thotList(userId) {
    if (!S.thot.has(userId)) S.thot.set(userId, []);
    return S.thot.get(userId);
  }
  function assistList(key) {
    if (!S.assist.has(key)) S.assist.set(key, []);
    return S.assist.get(key);
  }
  // The THOT-Assist chat held on a conversation, as a history record's thotAssistChat carries it (the app's
  // MezuTotalHistoryMapper): kind "im" gives {text, tms, userId} (userId set on the agent's questions, null on
  // the assistant's answers), kind "widget" gives {text, tms, widgetKey} likewise; null when none was held.
  S.historyChat = (key, kind, userId) => {
    const list = S.assist.get(String(key));
    if (!list || !list.length) return null;
    return list.map(m => ({ text: m.text, tms: m.timestamp, [kind === 'widget' ? 'widgetKey' : 'userId']:
      m.source === 'trident' ? (kind === 'widget' ? String(key) : String(userId || '')) : null }));
  };

  // ---- the in-call side: calls, speech, media services ----
  // recording: the company records this line's calls from their start ("recording" among the services).
  function startCall(userId, { uid, ani, service, direction, recording } = {}) {
    uid = uid || `call-${now()}`;
    const call = S.calls.get(uid) || { uid, userId: String(userId), ani: String(ani || ''), service: String(service || ''), start: now(), texts: [] };
    call.direction = direction || call.direction || 'incoming';
    S.calls.set(uid, call);
    S.current.set(String(userId), uid);
    const langs = ['es-ES', 'en-US', 'fr-FR', 'de-DE'];
    im(userId, { type: 'media-process-event', from: 'media', text: {
      action: 'init-multiple', uid,
      streams: [{ id: `${uid}-in`, source: 'incoming', language: 'es-ES' }, { id: `${uid}-out`, source: 'outgoing', language: 'es-ES' }],
      services: [{ service: 'transcription' }, { service: 'emotion' }, ...(recording ? [{ service: 'recording' }] : [])],
      services_ondemand: [{ service: 'recording' }, { service: 'noise_cancellation' }, { service: 'translation' }, { service: 'audio_translation' }],
      transcription_languages: langs, translation_languages: langs, translatable_languages: langs,
    } });
    if (recording) { call.recording = `rec-${uid}-${now()}.wav`; (S.media.get(String(userId)) || S.media.set(String(userId), {}).get(String(userId))).recording = true; }
    log(`call ${uid} started for ${userId} (ani ${call.ani})${recording ? ', recorded' : ''}`);
    return call;
  }
  function currentCall(userId, uid) {
    const id = uid || S.current.get(String(userId));
    return id ? (S.calls.get(id) || startCall(userId, { uid: id })) : null;
  }
  function addSpeech(userId, { uid, source = 'incoming', text, gender } = {}) {
    const call = currentCall(userId, uid) || startCall(userId, {});
    const tms = now();
    call.texts.push({ source, text: String(text), tms });
    const media = S.media.get(String(userId)) || {};
    const target = source === 'incoming' ? media.translationLanguage : media.localLanguage;
    const shown = target ? translate(text, target) : String(text);
    const stream = (extra) => [{ id: `${call.uid}-${source === 'incoming' ? 'in' : 'out'}`, source, language: detectLanguage(text), data: extra }];
    const start = (tms - call.start) / 1000;
    im(userId, { type: 'media-process-event', from: 'media', text: { service: 'transcription', timestamp: tms, streams: stream({
      alternatives: [shown], original_texts: target ? [String(text)] : [], is_final: true,
      start_speech: start, end_speech: start + Math.max(1, words(text).length * 0.4), ...(target ? { translationLanguage: target } : {}),
    }) } });
    im(userId, { type: 'media-process-event', from: 'media', text: { service: 'emotion', timestamp: tms, streams: stream({ emotion: emotionOf(text) }) } });
    im(userId, { type: 'media-process-event', from: 'media', text: { service: 'language_id', timestamp: tms, streams: stream({
      languages: [detectLanguage(text)], language: detectLanguage(text), isFinal: true, ...(gender ? { gender } : {}) }) } });
    return { uid: call.uid, shown };
  }
  function endCall(uid) {
    const call = S.calls.get(uid);
    if (!call) return null;
    call.end = now();
    if (S.current.get(call.userId) === uid) S.current.delete(call.userId);
    log(`call ${uid} ended (${call.texts.length} texts)`);
    return call;
  }
  Object.assign(S, { startCall, addSpeech, endCall });

  // ---- chat translation (imMessage 331): the language a user reads chats in ----
  function translateFor(userId, text) {
    const p = S.languages.get(String(userId));
    if (!p || !p.incoming || p.incoming === 'NONE' || typeof text !== 'string') return null;
    const shown = translate(text, p.incoming);
    return shown === text ? null : { text: shown, originalText: text };
  }
  S.translateFor = translateFor;

  // ---- THOT chat ----
  // THOT's commands ("/echo", "/translate", "/detectLanguage", "/mail", "/remind", "/report", and the
  // personalizations named in the user's thotConfigurations); null when the text is no command.
  function thotCommand(user, question, past) {
    const m = /^\/(\S+)\s*([\s\S]*)$/.exec(question.trim());
    if (!m) return null;
    const [, cmd, rest] = m;
    switch (cmd.toLowerCase()) {
      case 'echo': return rest || '(vacío)';
      case 'detectlanguage': return `Idioma detectado: ${detectLanguage(rest)}`;
      case 'translate': {
        if (!rest || /^help\b/i.test(rest)) return 'Uso: /translate <idioma> <texto>, por ejemplo "/translate en Hola, buenos días". Idiomas: es, en.';
        const [, lang, text] = /^(\S+)\s*([\s\S]*)$/.exec(rest);
        return translate(text, lang);
      }
      case 'mail': {
        const [, to, body] = /^(\S*)\s*([\s\S]*)$/.exec(rest);
        if (!/^[^@\s]+@[^@\s]+\.[^@\s]+$/.test(to)) return 'Uso: /mail <correo> <texto>';
        const mail = { to, subject: `Mensaje de ${user.name} vía THOT`, from: user.email, tms: now(), body: body || summarize(past) };
        S.emails.push(mail);
        console.log(`assist: e-mail sent\n  From: ${mail.from}\n  To: ${mail.to}\n  Subject: ${mail.subject}\n  ${mail.body}`);
        return `Correo enviado a ${to}.`;
      }
      case 'remind': {
        const r = /^(\d+)\s*(s|m|h)?\s+([\s\S]+)$/.exec(rest);
        if (!r) return 'Uso: /remind <número>[s|m|h] <texto>, por ejemplo "/remind 10m llamar a Marta".';
        const ms = Number(r[1]) * ({ s: 1e3, m: 6e4, h: 36e5 }[r[2] || 'm']);
        later(ms, () => pushThot(user, `Recordatorio: ${r[3]}`));
        return `Te lo recordaré en ${r[1]}${r[2] || 'm'}: ${r[3]}`;
      }
      case 'report': return summarize(past);
      default: {
        const persona = ((user.profile || {}).thotConfigurations || []).find(c => norm(c.configurationName) === norm(cmd));
        if (!persona) return `No conozco el comando /${cmd}. Comandos: /echo, /translate, /detectLanguage, /mail, /remind, /report.`;
        return `[${persona.configurationName}] ${answer(rest, past, 'tu conversación con THOT')}`;
      }
    }
  }
  function pushThot(user, text) {
    const tms = now();
    const reply = { messageId: `remote.${user.userId}.${tms}`, text, tms, from: 'remote', msgType: 'plaintextResponse', status: 3 };
    thotList(user.userId).push(reply);
    im(user.userId, { type: 'plaintextResponse', from: 'remote', to: user.userId, messageId: reply.messageId, tms, text: { text, srvTms: tms } });
    // A user with no socket open hears of it by push (FCM 203, THOT chat).
    if (!ctx.isOnline('mezu', user.userId)) ctx.push(user.userId, { type: 203, sentDate: tms, body: { type: 'plaintextResponse', from: 'remote',
      userId: user.userId, messageId: reply.messageId, tms: String(tms), text: { text } } });
  }
  function thotReply(user, question, messageId, file) {
    const list = thotList(user.userId);
    const past = list.filter(m => m.messageId !== messageId && m.from === 'local').map(m => m.text);
    const fileNote = file ? (() => { try { const f = JSON.parse(file); return `He recibido el fichero "${f.fileName || f.name || 'sin nombre'}"${f.fileType || f.mimeType ? ` (${f.fileType || f.mimeType})` : ''}. `; } catch (e) { return 'He recibido el fichero. '; } })() : '';
    const command = file ? null : thotCommand(user, question, past);
    if (command !== null) return pushThot(user, command);
    pushThot(user, fileNote + answer(question, past, 'tu conversación con THOT'));
  }
  function onThotMessage(socket, user, p, file) {
    const tms = now();
    const messageId = p.messageId || `${user.userId}.${socket.data.duid}.${tms}`;
    const text = String(p.text || '');
    thotList(user.userId).push({ messageId, text, tms, from: 'local', msgType: file ? 'local-file' : 'text', file: file || undefined, status: 3 });
    im(user.userId, { type: 'ownMessageTot', from: user.userId, messageId, tms, text: file ? { text, file, srvTms: tms } : { text, srvTms: tms } });
    im(user.userId, { type: 'botIsThinking', from: 'remote', messageId, text: { requestId: messageId, timeout: 30000 } });
    later(700, () => thotReply(user, text, messageId, file));
  }

  // ---- THOT-Assist ----
  function assistReply(userId, key, responseType, ids, question, texts, about) {
    const list = assistList(key);
    list.push({ text: String(question), source: 'trident', keyword: keywords(question)[0] || '', timestamp: now() });
    later(500, () => {
      const tms = now();
      const text = answer(question, texts(), about);
      list.push({ text, source: 'llm', keyword: keywords(question)[0] || '', timestamp: tms });
      im(userId, { type: 'plaintextResponseAssistant', responseType, from: 'thot', messageId: `assist.${tms}`, tms, text, ...ids });
    });
  }

  ctx.onConnection('mezu', (socket, user) => {
    // STAND_IN_TRACE=1 prints each Mezu event a client sends.
    if (process.env.STAND_IN_TRACE) socket.onAny((event, p) => console.log(`mezu <- ${user.userId} ${event} ${JSON.stringify(p).slice(0, 300)}`));
    const on = (event, fn) => socket.on(event, async (...args) => {
      try { await fn(args[0] && typeof args[0] === 'object' ? args[0] : ctx.parseJson(Buffer.from(String(args[0] || '{}')))); }
      catch (e) { console.error(`assist: ${event}`, e); }
    });
    const reply = (event, payload) => socket.emit(event, payload);

    on('imMessage', p => {
      const action = Number(p.action);
      const text = typeof p.text === 'string' ? p.text : '';
      if (action === 200 && text.startsWith('/whatsapp ')) {
        let cmd = {};
        try { cmd = JSON.parse(text.slice('/whatsapp '.length)); } catch (e) { return; }
        if (cmd.type !== 'userToThotAssistant') return; // the other /whatsapp commands are the centre stand-in's
        const convId = String(cmd.convId || '');
        const convTexts = () => {
          const conv = (ctx.store.whatsapp instanceof Map ? ctx.store.whatsapp.get(convId) : null) || {};
          return (conv.messages || []).map(m => (m.message && m.message.body) || m.text || '').filter(Boolean);
        };
        return assistReply(user.userId, convId, 'whatsapp', { convId }, cmd.text, convTexts, `la conversación con ${cmd.tel || convId}`);
      }
      // "/saveLocation" (and 103's "/activateChatService") are the presence stand-in's; other slash texts are THOT commands.
      if (action === 200 && !/^\/(saveLocation|activateChatService)\b/.test(text)) return onThotMessage(socket, user, p, null);
      if (action === 998) return onThotMessage(socket, user, p, typeof p.file === 'string' ? p.file : JSON.stringify(p.file || {}));
      if (action === 114) {
        const m = thotList(user.userId).find(x => x.messageId === p.id);
        if (m) m.status = Number(p.messageStatus) || 4;
        return im(user.userId, { type: 'thotReadAck', from: user.userId, messageId: String(p.id), text: { messageId: String(p.id) } });
      }
      if (action === 343) {
        if (p.isChat) {
          const other = String(p.to === user.userId ? p.from : p.to);
          return assistReply(user.userId, other, 'chat', { chatFrom: String(p.from), chatTo: other }, p.text,
            () => chatTexts(String(p.from), String(p.to)), `el chat con ${users.name(other)}`);
        }
        const uid = String(p.uid || S.current.get(user.userId) || '');
        if (uid && !callRecord(uid)) S.calls.set(uid, { uid, userId: user.userId, ani: String(p.ani || ''), service: String(p.service || ''), start: now(), texts: [] });
        return assistReply(user.userId, uid, 'call', { uid }, p.text, () => callTexts(uid), `la llamada ${p.ani ? `con ${p.ani}` : uid}`);
      }
      if (action === 347) {
        const chatId = String(p.chatId || '');
        const widgetTexts = () => {
          const chat = (ctx.store.widgets instanceof Map ? ctx.store.widgets.get(chatId) : null) || {};
          return (chat.messages || []).map(m => m.text).filter(x => typeof x === 'string');
        };
        return assistReply(user.userId, chatId, 'widget', { chatId }, p.text, widgetTexts, `el chat web ${chatId}`);
      }
      // A 331 naming a WhatsApp conversation or a widget chat sets that conversation's language (mezu-centre keeps it), not the profile.
      const conversation = p.id !== undefined && [ctx.store.whatsapp, ctx.store.widgets].some(m => m instanceof Map && m.has(p.id));
      if (action === 331 && !conversation) {
        // The chat translation profile: kept, and acknowledged with the languages now in force.
        const old = S.languages.get(user.userId) || {};
        const incoming = String(p.incomingLanguage || old.incoming || 'NONE');
        const loginLanguage = p.loginLanguage ? String(p.loginLanguage) : (old.loginLanguage || null);
        const profile = { incoming, outgoing: old.outgoing || (loginLanguage || 'es').split('-')[0], loginLanguage };
        S.languages.set(user.userId, profile);
        log(`${user.userId} reads chats in ${incoming} (writes in ${profile.outgoing})`);
        return im(user.userId, { type: 'imLanguageProfileChangedACK', from: user.userId, messageId: String(p.id || `lang.${now()}`),
          text: { imLanguageProfile: { type: 'im', userId: user.userId, languages: profile } } });
      }
      if (action === 348) {
        const uid = String(p.uid || '');
        const tasks = callTexts(uid).flatMap(sentences).filter(s => /(llamar|enviar|revisar|pendiente|mañana|devolver|confirmar|call back|send|check|tomorrow)/i.test(s));
        S.openTasks.push({ userId: user.userId, uid, requestId: p.requestId, tasks, tms: now() });
        log(`open tasks for call ${uid}: ${tasks.length ? tasks.join(' | ') : 'none'}`);
        if (tasks.length) {
          const tms = now();
          const text = `Tareas abiertas de la llamada: ${tasks.map((t, i) => `${i + 1}. ${t}`).join(' ')}`;
          assistList(uid).push({ text, source: 'llm', keyword: 'tareas', timestamp: tms });
          im(user.userId, { type: 'plaintextResponseAssistant', responseType: 'call', from: 'thot', messageId: `opentask.${tms}`, tms, text, uid });
        }
      }
    });

    on('messages', p => {
      if (p.action !== 'getTotMessages') return; // the other histories are the messaging stand-in's
      const list = thotList(user.userId).slice().sort((a, b) => a.tms - b.tms);
      const next = Number(p.next) || 0;
      const older = next > 0 ? list.filter(m => m.tms < next) : list;
      const page = older.slice(-30);
      const more = older.length > page.length;
      reply('message', { action: 'getTotMessages', success: true, data: { body: {
        chatUser: 'remote', next: more && page.length ? page[0].tms : 0,
        // originalText null: the app reads an absent one as "" (an empty original shown in place of the text).
        // An answer's text is its plaintextResponse event, as the chat reads a live one (a plain text shows no words).
        data: page.map(m => ({ messageId: m.messageId, text: m.msgType === 'plaintextResponse' ? JSON.stringify({ type: m.msgType,
          from: 'remote', to: user.userId, messageId: m.messageId, tms: m.tms, text: { text: m.text, srvTms: m.tms } }) : m.text, originalText: null, tms: m.tms, srvTms: m.tms, from: m.from, msgType: m.msgType,
          status: m.status, ...(m.file ? { file: m.file } : {}) })),
      } } });
    });

    on('searchInThot', p => {
      const keys = keywords(p.search).length ? keywords(p.search) : words(p.search);
      const hits = thotList(user.userId).filter(m => keys.length && score(m.text, keys) > 0 || norm(m.text).includes(norm(p.search)));
      reply('searchInThot', { success: true, error: null, data: hits.map(m => ({
        owner: user.userId, tms: m.tms, text: m.from === 'local' ? JSON.stringify({ text: m.text }) : m.text,
        from: m.from === 'local' ? user.userId : 'remote', type: m.from, msgType: m.msgType, messageId: m.messageId,
      })) });
    });

    on('getThotAsisstMessages', p => {
      const uid = String(p.uid || '');
      reply('getThotAsisstMessages', { success: true, error: null, data: { messages: assistList(uid).map(m => ({ ...m })) } });
    });

    // Magic wand: askTHOT turns a query over many calls into a question for one call; askAlert asks it of a call.
    on('askTHOT', p => {
      const q = String(p.question || '');
      const quoted = (/"([^"]+)"/.exec(q) || [])[1] || q;
      const base = quoted.trim().replace(/[.?¿!¡]+$/g, '').replace(/^¿/, '');
      const prompt = `¿En esta llamada ${base.charAt(0).toLowerCase()}${base.slice(1)}?`;
      reply('askTHOT', { success: true, data: { prompt, requestId: String(p.requestId || '') } });
    });
    on('askAlert', p => {
      const uid = String(p.uid || '');
      const texts = callTexts(uid);
      const question = String(p.question || '').replace(/^¿?en esta llamada\s*/i, '');
      const keys = keywords(question);
      const negated = /\b(no|nunca|ningun|ninguna|never|not)\b/.test(norm(question));
      const found = bestMatches(texts, question, 1);
      const hit = keys.length > 0 && found.length > 0 && score(found[0], keys) >= Math.ceil(keys.length / 2);
      const yes = negated ? !hit : hit;
      const body = { reply: yes ? 'YES' : 'NO', text: hit ? found[0] : (texts.length ? `No se habla de ${keys.join(', ')} en esta llamada.` : 'La llamada no tiene transcripción.'),
        timestamp: new Date(callStart(callRecord(uid))).toISOString() };
      reply('askAlert', { success: true, data: { response: JSON.stringify(body), requestId: String(p.requestId || '') } });
    });

    // LLM over a call: the question, the call's texts, and the history of what was asked about it.
    on('llmQuestion', p => {
      const uid = String(p.uid || '');
      const tmsIn = now();
      const text = answer(p.question, callTexts(uid), `la llamada ${uid}`);
      if (!S.llm.has(uid)) S.llm.set(uid, []);
      S.llm.get(uid).push({ tms_input: tmsIn, tms_output: now(), response: text, ask: String(p.question || ''), from: user.userId,
        platform: 'ANDROID', balloon_position: p.balloon_position === undefined ? null : Number(p.balloon_position) });
      reply('llmQuestion', { success: true, error: null, data: { body: llmBody(text, user.userId, p.requestId, 'llmQuestion') } });
    });
    on('llmQuestionUserHistory', p => {
      reply('llmQuestionUserHistory', { success: true, error: null, data: (S.llm.get(String(p.uid || '')) || []).filter(h => h.from === user.userId) });
    });
    on('llmQuestionTranscription', p => {
      const transcriptions = (Array.isArray(p.transcriptions) ? p.transcriptions : []).map(String);
      const q = String(p.question || '');
      let text;
      if (/^(improve|professional|friendly|shorten|extend|persuasive)$/i.test(q)) text = textAction(q, transcriptions.join(' '));
      else if (p.platform === 'SUPERRESUMEN_' || /resum|summar/i.test(q)) text = summarize(transcriptions, 3);
      else text = answer(q, transcriptions.length ? transcriptions : callTexts(String(p.uid || '')), 'las transcripciones');
      reply('llmQuestionTranscription', { success: true, data: { body: llmBody(text, user.userId, p.requestId, String(p.model || 'llmQuestionTranscription')) } });
    });
    on('textTranslation', p => {
      reply('textTranslation', { success: true, data: { translation: translate(p.text, p.target) } });
    });
    on('sendSpellCheck', p => {
      const original = String(p.text || '');
      const blocks = spellBlocks(original);
      const proposed = blocks.map(b => b.proposed).join('');
      const changed = blocks.filter(b => b.modified).length;
      reply('sendSpellCheck', { requestId: String(p.requestId || ''), success: true, data: { body: {
        prediction: p.predict ? proposed : '', language: detectLanguage(original),
        score: blocks.length ? Number((1 - changed / blocks.length).toFixed(2)) : 1,
        texts: { original, proposed }, blocks,
      } } });
    });

    // ---- campaign dialler ----
    const previewBody = pv => ({ success: true, original: pv.contact.original.map(o => ({ ...o })), campaignURL: pv.contact.campaign.campaignURL || '',
      timePreviewEnd: pv.timePreviewEnd, callOrder: pv.callOrder });
    on('getStormPreviewCallDetails', () => {
      const pv = S.storm.get(user.userId);
      if (!pv || pv.state !== 'preview') return reply('getStormPreviewCallDetails', { success: true, data: { success: true, body: { success: false, original: [], campaignURL: '', timePreviewEnd: null, callOrder: null } } });
      reply('getStormPreviewCallDetails', { success: true, data: { success: true, body: previewBody(pv) } });
    });
    on('getStormCallDetails', p => {
      const c = stormContact(p.stormID);
      if (!c) return reply('getStormCallDetails', { success: true, data: { success: false, body: null } });
      reply('getStormCallDetails', { success: true, data: { success: true, body: {
        success: true, original: c.original.map(o => ({ ...o })), campaignURL: c.campaign.campaignURL || '', campaignURLAutoOpen: !!c.campaign.campaignURLAutoOpen,
        dateFinishedCall: c.dateFinishedCall || 0, calledNumber: c.telephone || '', propagatedNumber: c.campaign.propagatedNumber || '',
        contact: { list: c.list || 1, registry: c.registry || 1, retry: c.retry || 0, lastResult: c.lastResult || '', scheduledDate: c.scheduledDate || null, scheduledTelephone: c.scheduledTelephone || '' },
      } } });
    });
    on('answerStormPreviewCall', p => {
      const pv = S.storm.get(user.userId);
      const type = String(p.type || '');
      if (!pv || pv.state !== 'preview') return reply('answerStormPreviewCall', { success: true, data: { success: true, body: { success: false, type, callOrder: null } } });
      pv.state = type === 'accept' ? 'calling' : type;
      pv.contact.retry = (pv.contact.retry || 0) + (type === 'accept' ? 1 : 0);
      log(`storm ${pv.stormID}: ${users.name(user.userId)} ${type === 'accept' ? 'accepted; dialling' : type === 'timeout' ? 'let the preview time out' : 'declined'} ${pv.contact.telephone}`);
      reply('answerStormPreviewCall', { success: true, data: { success: true, body: { success: true, type, callOrder: pv.callOrder } } });
      if (type !== 'accept') {
        S.storm.delete(user.userId);
        ctx.push(user.userId, { type: 207, sentDate: now(), body: { userId: user.userId, type: 'stormUnassign', tms: now(), text: { text: { event: 'stormUnassign', stormID: pv.stormID, timePreviewEnd: pv.timePreviewEnd } } } });
      }
    });
    on('updateStormResult', p => {
      const c = stormContact(p.stormID);
      if (!c) return reply('updateStormResult', { success: true, data: { body: { success: false, msg: `No existe el contacto ${p.stormID}` } } });
      // The dialler's rules: a finished call's contact is editable for 10 minutes; a call-back (CN) needs a
      // date to come and a phone number.
      const tel = String(p.rescheduleTel || '').replace(/[\s+]/g, '');
      const invalid = c.dateFinishedCall && now() - c.dateFinishedCall > 10 * 60e3 ? 'TIME_LIMIT'
        : p.result === 'CN' && !(Number(p.rescheduleDate) > now()) ? 'DATE_NOT_VALID'
        : p.result === 'CN' && !/^\d{9,15}$/.test(tel) ? 'PHONE_NOT_VALID' : null;
      if (invalid) return reply('updateStormResult', { success: true, data: { body: { success: false, msg: invalid } } });
      const edits = p.editableData && typeof p.editableData === 'object' ? p.editableData : {};
      const refused = [];
      for (const [k, v] of Object.entries(edits)) {
        // Keys are the 1-based positions of the contact's items (the app's editable rows), or column names.
        const col = c.original[Number(k) - 1] || c.original.find(o => o.column === k);
        if (col && col.editable) col.value = String(v); else if (String(v) !== String((col || {}).value)) refused.push(k);
      }
      c.lastResult = String(p.result || '');
      c.scheduledDate = p.result === 'CN' ? Number(p.rescheduleDate) : null;
      c.scheduledTelephone = p.result === 'CN' ? tel : '';
      c.dateFinishedCall = c.dateFinishedCall || now();
      S.stormResults.push({ userId: user.userId, stormID: c.stormID, result: c.lastResult, scheduledDate: c.scheduledDate, edits, tms: now() });
      log(`storm ${c.stormID}: result "${c.lastResult}"${c.scheduledDate ? ` rescheduled ${new Date(c.scheduledDate).toISOString()} ${c.scheduledTelephone}` : ''}, edited ${Object.keys(edits).join(', ') || 'nothing'}`);
      const pv = S.storm.get(user.userId);
      if (pv && pv.stormID === c.stormID) S.storm.delete(user.userId);
      reply('updateStormResult', { success: true, data: { body: { success: refused.length === 0, msg: refused.length ? `No editables: ${refused.join(', ')}` : `Resultado "${c.lastResult}" guardado` } } });
    });

    // ---- in-call services ----
    const media = () => { if (!S.media.has(user.userId)) S.media.set(user.userId, {}); return S.media.get(user.userId); };
    on('transcript', p => {
      const m = media();
      if (p.isTranslation) m.translationLanguage = p.language; else m.transcriptLanguage = p.language;
      log(`${user.userId} ${p.isTranslation ? 'translation' : 'transcription'} language ${p.language} (callType ${p.callType})`);
    });
    on('translation', p => {
      const m = media();
      const d = p.data || {};
      if (d.language) m.translationLanguage = d.language;
      if (d.localLanguage) m.localLanguage = d.localLanguage;
      if (p.action === 'init' || p.action === 'resume') m.translating = true;
      if (p.action === 'pause') m.translating = false;
      log(`${user.userId} translation ${p.action} ${JSON.stringify(d)}`);
    });
    on('recording', p => {
      const m = media();
      const call = currentCall(user.userId);
      m.recording = p.action !== 'pause';
      log(`${user.userId} recording ${p.action}${call ? ` on ${call.uid}` : ''}`);
      if (p.action === 'init' && call) {
        call.recording = `rec-${call.uid}-${now()}.wav`;
        im(user.userId, { type: 'media-process-event', from: 'media', text: { service: 'recording', action: 'event', timestamp: now(), data: { filename: call.recording } } });
      }
    });
    on('noiseCancellation', p => { media().noiseCancellation = p.action !== 'pause'; log(`${user.userId} noise cancellation ${p.action}`); });
    on('stats', p => {
      S.stats.push({ userId: user.userId, uid: p.uid, stats: p.stats, callReg: p.callReg, tms: now() });
      if (p.uid && !S.calls.has(String(p.uid))) S.calls.set(String(p.uid), { uid: String(p.uid), userId: user.userId, start: now(), texts: [] });
    });

    // The funnel of a call: the steps the call took to reach this agent, from the call record.
    on('getCallFunnelInfo', p => {
      const uid = String(p.callUid || '');
      const c = callRecord(uid);
      if (!c) return reply('getCallFunnelInfo', { success: true, data: [] });
      const t0 = c.start || now();
      const agent = c.userId || (users.byId(c.to) ? c.to : user.userId); // a voice stand-in record names its callee in "to"
      const base = { UID: uid, uid, SRV: String(c.service || ''), ANI: String(c.ani || ''), CLI: data.company.id, DDI: String(c.service || ''), LNG: 'es' };
      const steps = (c.funnel || [
        { EVT: 'INCOMING', DES: 'Entrada', EP: 'ENTRY', DESC: `Llamada de ${c.ani || 'desconocido'} al ${c.service || ''}` },
        { EVT: 'IVR', DES: 'Menú principal', EP: 'IVR', TIP: 'DTMF', VAL: '1', DESC: 'Opción elegida: 1' },
        { EVT: 'QUEUE', DES: 'Cola de agentes', EP: 'QUEUE', DESC: 'En cola' },
        { EVT: 'AGENT', DES: users.name(agent), EP: 'AGENT', COD: String(agent), DESC: `Atendida por ${users.name(agent)}` },
      ]).map((s, i) => ({ action: 'funnel', ...base, ...s, timestamp: t0 + i * 4000 }));
      reply('getCallFunnelInfo', { success: true, data: steps });
    });

    on('getVideoTranscription', p => {
      const uid = String(p.uid || '');
      const call = S.calls.get(uid);
      // the history's video calls: the seeded ones (mezu-contacts.js) and the video stand-in's rooms with their lines
      const rec = (ctx.store.videoRecords || []).find(v => v.uuid === uid) || (ctx.store.rooms && ctx.store.rooms.get(uid));
      const list = S.videoTranscriptions.get(uid) || (rec && (rec.transcript || []).map(t => ({ message: t.text, username: t.username, userId: t.userId,
        clientId: t.userId || t.username, tms: t.tms }))) || (call ? call.texts.map(t => ({ message: t.text, username: t.source === 'incoming' ? 'Invitado' : users.name(call.userId),
        userId: t.source === 'incoming' ? null : call.userId, clientId: t.source, tms: t.tms })) : []);
      const start = (rec && (rec.start || rec.created)) || (call && call.start) || (list[0] && list[0].tms) || now();
      reply('getVideoTranscription', { success: true, data: { action: 'getVideoTranscription', body: { uid, userId: user.userId, transcriptions: list.map(t => ({
        message: String(t.message || t.text || ''), userColor: t.userColor || (t.userId === user.userId ? '#1565C0' : '#2E7D32'),
        date: new Date(t.tms || start).toISOString(), minute: Math.floor(((t.tms || start) - start) / 60000), uid,
        translations: t.translations || {}, clientId: String(t.clientId || t.userId || 'guest'), event: t.event || 'transcription',
        username: t.username || null, userId: t.userId || null,
      })) } } });
    });

    // ---- payments ----
    on('tpv', () => {
      reply('tpv', { success: true, data: (seed.tpvs || []).map(t => ({ ...t })) });
    });
    on('sendPayment', p => {
      const tpv = (seed.tpvs || []).find(t => t.tco_id === p.tpv);
      const amount = Number(String(p.amount || '').replace(',', '.'));
      const ok = !!tpv && amount > 0;
      const payment = { userId: user.userId, tpv: p.tpv, amount: p.amount, amountDecimal: p.amountDecimal, currency: p.currency, reference: p.reference,
        callUid: p.callUid, callType: p.callType, ok, tms: now() };
      S.payments.push(payment);
      log(`payment ${ok ? 'requested' : 'refused'}: ${p.amount} ${p.currency} via ${tpv ? tpv.tco_des : p.tpv} ref "${p.reference}" on call ${p.callUid}`);
      reply('sendPayment', { success: ok, error: ok ? null : (tpv ? 'invalid amount' : 'unknown tpv') });
    });

    // ---- the call summary by e-mail ----
    on('sendCallByEmail', p => {
      const uid = String(p.callUid || '');
      const c = callRecord(uid);
      const valid = /^[^@\s]+@[^@\s]+\.[^@\s]+$/.test(String(p.email || '')) && !!c;
      if (valid) {
        const texts = callTexts(uid);
        const mail = { to: String(p.email), subject: String(p.subject || `Llamada ${uid}`), from: user.email, tms: now(),
          body: [`Llamada ${uid}${c.ani ? ` con ${c.ani}` : ''}${c.start ? ` (${new Date(c.start).toISOString()})` : ''}`, summarize(texts), '', ...texts.map(t => `- ${t}`)].join('\n') };
        S.emails.push(mail);
        console.log(`assist: e-mail sent\n  From: ${mail.from}\n  To: ${mail.to}\n  Subject: ${mail.subject}\n  ${mail.body.split('\n').join('\n  ')}`);
      } else log(`e-mail not sent: ${c ? 'bad address' : 'unknown call'} (${p.email}, ${uid})`);
      reply('sendCallByEmail', { success: true, data: { body: { success: valid } } });
    });
  });

  // ---- controls: the other party ----
  // A campaign contact comes up for preview on an agent: onImMessage previewStormCall and the FCM 207 push.
  ctx.control('stormPreview', body => {
    const user = users.byId(body.userId) || users.byEmail(body.email);
    if (!user) throw new Error('no such user');
    const free = [...contacts.values()].filter(c => !c.lastResult && ![...S.storm.values()].some(pv => pv.stormID === c.stormID));
    const contact = body.stormID ? contacts.get(String(body.stormID)) : free[0];
    if (!contact) throw new Error('no campaign contact left to preview');
    const timePreviewEnd = now() + (Number(body.seconds) || 60) * 1000;
    const pv = { stormID: contact.stormID, contact, timePreviewEnd, callOrder: `${contact.campaign.id}-${contact.stormID}-${now()}`, state: 'preview' };
    S.storm.set(user.userId, pv);
    const tms = now();
    im(user.userId, { type: 'previewStormCall', from: 'storm', to: user.userId, messageId: `storm.${tms}`, text: { to: user.userId, srvTms: tms,
      data: { event: 'stormPreviewCallStarted', status: null, stormID: contact.stormID, timePreviewEnd } } });
    ctx.push(user.userId, { type: 207, sentDate: tms, body: { userId: user.userId, type: 'stormAssign', tms, text: { text: { event: 'stormAssign', stormID: contact.stormID, timePreviewEnd } } } });
    log(`storm preview ${contact.stormID} (${contact.telephone}) for ${user.userId} until ${new Date(timePreviewEnd).toISOString()}`);
    return { stormID: contact.stormID, telephone: contact.telephone, timePreviewEnd, online: ctx.isOnline('mezu', user.userId) };
  });
  // The dialled customer's outcome: CLIENTBUSY, CLIENTNOANSWER, or ANSWERED (a call record is made).
  ctx.control('stormCallResult', body => {
    const user = users.byId(body.userId);
    const pv = user && S.storm.get(user.userId);
    if (!pv) throw new Error('no campaign call for that user');
    const status = String(body.status || 'ANSWERED').toUpperCase();
    const tms = now();
    if (status === 'ANSWERED') {
      const call = startCall(user.userId, { uid: body.uid || `storm-${pv.stormID}-${tms}`, ani: pv.contact.telephone, service: pv.contact.campaign.propagatedNumber, direction: 'outgoing' });
      pv.uid = call.uid;
      // The campaign call for the call log (trigger "st"); with "duration" (seconds talked) it has ended.
      ctx.store.calls = ctx.store.calls || [];
      const record = { uid: call.uid, from: user.userId, to: pv.contact.telephone, ani: pv.contact.campaign.propagatedNumber,
        service: pv.contact.telephone, type: 'outgoing', trigger: 'st', stormID: pv.stormID, start: tms, answered: true };
      if (body.duration != null) {
        Object.assign(record, { start: tms - Number(body.duration) * 1000, duration: Number(body.duration), hangupBy: body.hangupBy || pv.contact.telephone });
        pv.contact.dateFinishedCall = tms;
        S.storm.delete(user.userId);
      }
      ctx.store.calls.push(record);
      return { uid: call.uid, ended: body.duration != null };
    }
    S.storm.delete(user.userId);
    im(user.userId, { type: 'previewStormCall', from: 'storm', to: user.userId, messageId: `storm.${tms}`, text: { to: user.userId, srvTms: tms,
      data: { event: 'stormPreviewCallEnded', status, stormID: pv.stormID, timePreviewEnd: pv.timePreviewEnd } } });
    pv.contact.lastResult = status;
    return { stormID: pv.stormID, status };
  });
  ctx.control('callStarted', body => {
    if (!users.byId(body.userId)) throw new Error('no such user');
    const c = startCall(String(body.userId), body);
    return { uid: c.uid };
  });
  // A party of the call says something: it is transcribed (and translated, as the agent set) live.
  ctx.control('callSpeech', body => {
    if (!users.byId(body.userId)) throw new Error('no such user');
    return addSpeech(String(body.userId), body);
  });
  ctx.control('callEnded', body => {
    const uid = body.uid || S.current.get(String(body.userId));
    const c = endCall(uid);
    if (!c) throw new Error('no such call');
    return { uid, texts: c.texts.length };
  });
  ctx.control('assistState', () => ({
    emails: S.emails, payments: S.payments, stormResults: S.stormResults, openTasks: S.openTasks,
    calls: [...S.calls.values()].map(c => ({ uid: c.uid, userId: c.userId, ani: c.ani, texts: (c.texts || []).length })),
  }));
};
