// Stand-in for the voice-call signalling server (Messi, socket.io path /voice): it relays calls between the
// users of data.json and answers calls to numbers that no user has as a network with no one to answer would.
// It is a signalling relay only: the SDPs that the two apps make travel between them unchanged, and the relay
// (TURN) details that both are given come from data.json "turn". No media flows: its endpoint only answers offers.
//
// A call: the caller's app sends tryOutgoingCall {call:{service: dialled number, ani: caller id}} and gets
// onTryOutgoingCall {success, turn, turnServers}; then outgoingCallOffer {call, webrtc:{sdp, type:"offer"}}
// and gets onOutgoingCallOffer {success}. If the dialled number is a user's (phone or one of the lines in
// profile.phone.anis), that user gets the FCM push 101 (GcmNotificationHandler: {type:101, sentDate,
// body:{type, date, call:{service, ani}, turn, turnServers, webrtc:{sdp, type}, userId, uid, cf}}); the
// callee's app connects its voice socket and asks hasCallBeenAttended {uid}. acceptCall {webrtc:{sdp,
// candidates}} gives the callee onAcceptCall and onAcceptedCall, and the caller onAcceptedCall {uid} (a softphone
// caller first gets onPranswer {webrtc:{type: "answer", sdp}} with the callee's answer; an app caller has had the
// network's early answer since the call rang: the network's media endpoint, werift, answers its offer as onPranswer
// {webrtc:{type: "pranswer", sdp}}, as a gateway's early media does). While a call is answered, Mezu's presence shows
// its users speaking (status_changed 'S' / 'H', callInfo.internal between two users). declineCall gives the caller onDecline;
// hangUpOutgoingCall / hangUpIncomingCall / cancel give the other party onHangUp and the sender its own
// confirmation (onHangUp / onCancel). A callee who is in another call is busy: the caller gets onDecline.
// A call that rings data.voice.ringSeconds (default 45) without an answer, or whose callee has no device to
// ring, is hung up by the network: both parties get onHangUp, and the callee the missed-call push 102. So is a call
// that a user places or talks on when her last voice socket closes (her device is gone): the other party gets onHangUp.
// A number that no user has rings the same way until a softphone answers it (voiceAnswer) or the ring time ends.
//
// Controls (the other party of a call, a caller on a softphone: a WebRTC endpoint, werift, makes its offer
// and takes the callee's answer; media is not played):
//   POST /control/voiceCall {"from": "912345678", "to": "34600333444"}  rings that user from that number (or from a
//        user id); answers {uid} (the body may name the uid, e.g. the one a campaign or media control used; "cf": true rings it as a forwarded call). The callee's answer, decline or hang-up ends or connects it as above.
//   POST /control/voiceHangUp {"uid": "..."} (or {} for the last one): the caller hangs up.
//   POST /control/voiceAnswer {"uid": "..."} (or {} for the last one): a softphone answers a call that an app made to a
//        number no user has (its answer reaches the caller as onAcceptedCall); voiceHangUp then hangs it up.
//   POST /control/voiceCalls {}  the calls: record, state, hold, tones sent, and what a softphone caller heard.
//
// ctx.store.calls: every call placed, newest last, for the Mezu call log:
//   { uid, from: caller userId, to: callee userId (or the dialled number when no user has it), ani: the
//     caller id the caller chose, service: the dialled number, type: 'outgoing', start: ms, answered: bool,
//     duration: seconds talking (0 when not answered), hangupBy: userId | 'network' | 'busy' | 'transfer' }
'use strict';
const crypto = require('crypto');
const dgram = require('dgram');
const { RTCPeerConnection } = require('werift');
const { Message, parseMessage, methods, classes } = require('werift-ice');

module.exports = ctx => {
  const { users, data } = ctx;
  ctx.store.calls = ctx.store.calls || [];
  const live = new Map(); // uid -> { record, caller, callee, offer, state: trying|ringing|answered|ended, timer, hold, dtmf }
  const ringSeconds = Number((data.voice || {}).ringSeconds || 45);
  const digits = s => String(s == null ? '' : s).replace(/\D/g, '');

  // The network's STUN server, on loopback: it tells a binding request the address it came from. The endpoint and
  // softphones use it, so werift does not ask its default outside server and wait out its timeout.
  const stun = dgram.createSocket('udp4');
  stun.on('message', (buf, from) => {
    const request = parseMessage(buf);
    if (!request || request.messageClass !== classes.REQUEST) return;
    const response = new Message(methods.BINDING, classes.RESPONSE, request.transactionId);
    response.setAttribute('XOR-MAPPED-ADDRESS', [from.address, from.port]);
    stun.send(response.bytes, from.port, from.address);
  });
  stun.bind(0, '127.0.0.1');
  const peer = () => new RTCPeerConnection({ iceServers: [{ urls: `stun:127.0.0.1:${stun.address().port}` }] });

  function turnAnswer() {
    const turn = { host: data.turn.host, username: data.turn.username, password: data.turn.password };
    return { turn, turnServers: [turn] };
  }

  /** The user whose phone or line (ani) is the number, with or without the country prefix. */
  function userByNumber(number) {
    const n = digits(number);
    if (!n) return null;
    const bare = n.replace(/^0*34(?=\d{9}$)/, '');
    return users.byPhone(bare) || users.all().find(u =>
      ((u.profile.phone || {}).anis || []).some(a => digits(a).replace(/^0*34(?=\d{9}$)/, '') === bare)) || null;
  }

  function callOf(userId, states) {
    for (const c of live.values()) {
      if (states && !states.includes(c.state)) continue;
      if (c.caller === userId || c.callee === userId) return c;
    }
    return null;
  }

  function end(c, by, { toCaller, toCallee } = {}) {
    const sendToCaller = (call, event, payload) => (call.softphone ? call.softphone.on(event, payload) : ctx.emitTo('voice', call.caller, event, payload));
    if (c.state === 'ended') return;
    clearTimeout(c.timer);
    const wasRinging = c.state !== 'answered';
    c.record.hangupBy = by;
    c.record.duration = c.answeredAt ? Math.round((Date.now() - c.answeredAt) / 1000) : 0;
    if (c.state === 'answered') speaking(c, false);
    c.state = 'ended';
    if (c.endpoint) c.endpoint.close();
    if (toCaller) sendToCaller(c, toCaller, { success: true, uid: c.record.uid });
    if (toCallee && c.callee) ctx.emitTo('voice', c.callee, toCallee, { success: true, uid: c.record.uid });
    // The callee did not answer (the caller gave up, or no one answered): a missed call for the callee.
    if (c.callee && wasRinging && by !== 'busy' && by !== c.callee) missedCall(c);
    setTimeout(() => live.delete(c.record.uid), 60e3);
    console.log(`voice: call ${c.record.uid} ${c.record.from} -> ${c.record.to} ended by ${by} (${c.record.duration} s)`);
  }

  function missedCall(c) {
    const now = Date.now();
    ctx.push(c.callee, { type: 102, sentDate: now, body: { type: 102, date: now, userId: c.callee, uid: c.record.uid,
      call: { service: c.record.service, ani: c.record.ani } } });
  }

  function ring(c) {
    c.state = 'ringing';
    const now = Date.now();
    ctx.push(c.callee, { type: 101, sentDate: now, body: { type: 101, date: now,
      call: { service: c.record.service, ani: Number(digits(c.record.ani)) || 0 }, ...turnAnswer(),
      webrtc: c.offer, userId: c.callee, uid: c.record.uid, cf: !!c.cf } });
  }

  /** While a call is answered its users speak, as Mezu's presence shows them to every user ('S' the caller, 'H' the
   * callee; callInfo.internal when both are users); when it ends they are available again. */
  function speaking(c, on) {
    for (const [userId, status] of [[c.caller, 'S'], [c.callee, 'H']]) {
      if (!users.byId(userId)) continue;
      const state = on ? { user: userId, status, callInfo: { internal: !!users.byId(c.caller) && !!c.callee } } : { user: userId, status: 'A' };
      for (const other of users.all()) ctx.emitTo('mezu', other.userId, 'status_changed', state);
    }
  }

  /** The network's media endpoint answers the offer of a call that rings (early media): the caller gets onPranswer. */
  async function earlyAnswer(c) {
    try {
      c.endpoint = peer();
      await c.endpoint.setRemoteDescription(c.offer);
      const answer = await c.endpoint.createAnswer();
      if (c.state !== 'ended') toCaller(c, 'onPranswer', { success: true, webrtc: { type: 'pranswer', sdp: answer.sdp } });
    } catch (e) {
      console.log(`voice: the network could not answer the offer of ${c.record.uid}: ${e.message}`);
    }
  }

  /** Sends an event to the caller: a user's voice socket, or the softphone of the control. */
  function toCaller(c, event, payload) {
    if (c.softphone) return c.softphone.on(event, payload);
    ctx.emitTo('voice', c.caller, event, payload);
  }

  ctx.control('voiceCall', async body => {
    const callee = users.byId(body.to) || userByNumber(body.to);
    if (!callee) throw new Error(`No user ${body.to}`);
    const from = users.byId(body.from);
    const ani = from ? from.phone : digits(body.from) || '910000000';
    const pc = peer();
    pc.addTransceiver('audio', { direction: 'sendrecv' });
    await pc.setLocalDescription(await pc.createOffer());
    if (pc.iceGatheringState !== 'complete') await new Promise(r => { pc.iceGatheringStateChange.subscribe(st => st === 'complete' && r()); setTimeout(r, 3000); });
    const uid = body.uid ? String(body.uid) : `${Date.now()}.${crypto.randomBytes(4).toString('hex')}`;
    const c = { caller: from ? from.userId : `tel:${ani}`, callee: callee.userId, state: 'trying', hold: false, dtmf: '', cf: !!body.cf,
      offer: { type: 'offer', sdp: pc.localDescription.sdp },
      record: { uid, from: from ? from.userId : ani, to: callee.userId, ani, service: callee.phone, type: 'outgoing',
        start: Date.now(), answered: false, duration: 0, hangupBy: null } };
    c.heard = [];
    c.softphone = { pc, on: (event, payload) => {
      console.log(`voice: the caller of ${uid} hears ${event}`);
      c.heard.push(event);
      if (event === 'onPranswer') pc.setRemoteDescription(payload.webrtc).catch(e => console.log(`voice: softphone: ${e.message}`));
      if (['onHangUp', 'onDecline', 'onCancel'].includes(event)) pc.close();
    } };
    const busy = !!callOf(callee.userId, ['ringing', 'answered']);
    live.set(uid, c);
    ctx.store.calls.push(c.record);
    if (busy) {
      c.state = 'ended';
      c.record.hangupBy = 'busy';
      pc.close();
      return { uid, busy: true };
    }
    ring(c);
    c.timer = setTimeout(() => end(c, 'network', { toCaller: 'onHangUp', toCallee: 'onHangUp' }), ringSeconds * 1000);
    console.log(`voice: ${ani} calls ${callee.userId}, uid ${uid}`);
    return { uid };
  });

  ctx.control('voiceHangUp', async body => {
    const c = body.uid ? live.get(String(body.uid)) : [...live.values()].reverse().find(o => (o.softphone || o.answeredBySoftphone) && o.state !== 'ended');
    if (!c || c.state === 'ended') return { ended: false };
    end(c, c.answeredBySoftphone ? c.record.to : c.record.from, { toCaller: 'onHangUp', toCallee: 'onHangUp' });
    return { ended: true, uid: c.record.uid };
  });

  ctx.control('voiceAnswer', async body => {
    const c = body.uid ? live.get(String(body.uid)) : [...live.values()].reverse().find(o => !o.callee && !o.softphone && o.state === 'ringing');
    if (!c || c.callee || c.state !== 'ringing') return { answered: false };
    clearTimeout(c.timer);
    Object.assign(c, { state: 'answered', answeredAt: Date.now(), answeredBySoftphone: true });
    c.record.answered = true;
    speaking(c, true);
    toCaller(c, 'onAcceptedCall', { success: true, uid: c.record.uid });
    console.log(`voice: the softphone at ${c.record.service} answered ${c.record.uid}`);
    return { answered: true, uid: c.record.uid };
  });

  // What the calls are at: each call's record, state, and (for a softphone caller) the events it heard.
  ctx.control('voiceCalls', () => ctx.store.calls.map(r => {
    const c = live.get(r.uid);
    return { ...r, state: c ? c.state : 'ended', hold: c ? c.hold : false, dtmf: c ? c.dtmf : '', heard: c ? c.heard : undefined,
      transfer: c ? c.transfer : undefined };
  }));

  ctx.onConnection('voice', (socket, user) => {
    const me = user.userId;

    socket.on('tryOutgoingCall', p => {
      const call = (p && p.call) || {};
      if (!digits(call.service) && !String(call.service || '').includes('THOT')) {
        return socket.emit('onTryOutgoingCall', { success: false, error: { code: 106 } });
      }
      const previous = callOf(me, ['trying']);
      if (previous) previous.state = 'ended';
      const uid = `${Date.now()}.${crypto.randomBytes(4).toString('hex')}`;
      live.set(uid, { caller: me, callee: null, state: 'trying', hold: false, dtmf: '',
        record: { uid, from: me, to: String(call.service), ani: String(call.ani), service: String(call.service),
          type: 'outgoing', start: Date.now(), answered: false, duration: 0, hangupBy: null } });
      socket.emit('onTryOutgoingCall', { success: true, ...turnAnswer() });
    });

    socket.on('outgoingCallOffer', p => {
      const c = callOf(me, ['trying']);
      const webrtc = (p && p.webrtc) || {};
      if (!c || c.caller !== me || !webrtc.sdp) {
        return socket.emit('onOutgoingCallOffer', { success: false, error: { code: 101 } });
      }
      c.offer = { sdp: webrtc.sdp, type: webrtc.type || 'offer' };
      ctx.store.calls.push(c.record);
      socket.emit('onOutgoingCallOffer', { success: true, uid: c.record.uid });
      const callee = userByNumber(c.record.service);
      if (callee && callee.userId !== me) {
        c.callee = callee.userId;
        c.record.to = callee.userId;
        if (callOf(callee.userId, ['ringing', 'answered'])) {
          c.state = 'ended';
          c.record.hangupBy = 'busy';
          return ctx.emitTo('voice', me, 'onDecline', { success: true, uid: c.record.uid, reason: 'busy' });
        }
        ring(c);
        console.log(`voice: ${me} calls ${callee.userId} (${c.record.service}), uid ${c.record.uid}`);
      } else {
        c.state = 'ringing';
        console.log(`voice: ${me} calls ${c.record.service}, a number no user has: it rings until voiceAnswer or the ring time`);
      }
      earlyAnswer(c);
      c.timer = setTimeout(() => end(c, 'network', { toCaller: 'onHangUp', toCallee: 'onHangUp' }), ringSeconds * 1000);
    });

    socket.on('hasCallBeenAttended', p => {
      const c = live.get(String((p || {}).uid));
      const attended = !c || c.callee !== me || c.state !== 'ringing';
      socket.emit('onHasCallBeenAttended', { success: true, isAttended: attended, uid: (p || {}).uid });
    });

    socket.on('acceptCall', p => {
      const c = callOf(me, ['ringing']);
      const webrtc = (p && p.webrtc) || {};
      if (!c || c.callee !== me || !webrtc.sdp) {
        return socket.emit('onAcceptCall', { success: false, error: { code: 101 } });
      }
      clearTimeout(c.timer);
      c.state = 'answered';
      c.answeredAt = Date.now();
      c.record.answered = true;
      speaking(c, true);
      // The answer as the caller's peer takes it: the callee's SDP with its relay candidates in it.
      let sdp = webrtc.sdp;
      for (const cand of webrtc.candidates || []) {
        const line = `a=${cand.iceCandidate || cand.candidate || ''}`;
        if (line !== 'a=' && !sdp.includes(line)) sdp = sdp.replace(/\r?\n?$/, '\r\n') + line + '\r\n';
      }
      socket.emit('onAcceptCall', { success: true, uid: c.record.uid });
      if (c.softphone) toCaller(c, 'onPranswer', { success: true, webrtc: { type: 'answer', sdp } });
      toCaller(c, 'onAcceptedCall', { success: true, uid: c.record.uid });
      socket.emit('onAcceptedCall', { success: true, uid: c.record.uid });
      console.log(`voice: ${me} answered ${c.record.uid}`);
    });

    socket.on('declineCall', () => {
      const c = callOf(me, ['ringing']);
      if (!c || c.callee !== me) return socket.emit('onDecline', { success: true });
      end(c, me, { toCaller: 'onDecline', toCallee: 'onDecline' });
    });

    // The caller ends (or gives up on) the call; before the server validated it, the app sends cancel.
    for (const [event, confirm] of [['hangUpOutgoingCall', 'onHangUp'], ['cancel', 'onCancel']]) {
      socket.on(event, () => {
        const c = callOf(me, ['trying', 'ringing', 'answered']);
        if (!c) return socket.emit(confirm, { success: true });
        if (c.caller === me) end(c, me, { toCaller: confirm, toCallee: 'onHangUp' });
        else end(c, me, { toCaller: 'onHangUp', toCallee: confirm });
      });
    }

    socket.on('hangUpIncomingCall', () => {
      const c = callOf(me, ['ringing', 'answered']);
      if (!c) return socket.emit('onHangUp', { success: true });
      end(c, me, { toCaller: 'onHangUp', toCallee: 'onHangUp' });
    });

    for (const [event, reply, onHold] of [['hold', 'onHold', true], ['unhold', 'onUnhold', false]]) {
      socket.on(event, () => {
        const c = callOf(me, ['answered']);
        if (c) c.hold = onHold;
        socket.emit(reply, { success: !!c, ...(c ? {} : { error: { code: 101 } }) });
      });
    }

    // Tones go to the network side of the call (an IVR or a gateway); the app expects no answer.
    socket.on('dtmf', p => {
      const c = callOf(me, ['answered']);
      if (c) c.dtmf += String((p || {}).dtmfTone || '');
    });

    // ICE restart after a network change: new relay details. The new offer needs an answer from a media
    // endpoint of the server (the other party's app has no event for a remote offer), which this relay has not.
    socket.on('tryRenegotiation', () => {
      const c = callOf(me, ['answered']);
      socket.emit('onTryRenegotiation', c ? { success: true, ...turnAnswer() } : { success: false, error: { code: 101 } });
    });
    socket.on('renegotiationCallOffer', p => {
      const c = callOf(me, ['answered']);
      if (c) c.renegotiationOffer = (p || {}).webrtc;
    });

    // Transfer of the answered call to another number: blind (type 0) ends this user's leg at once;
    // attended (type 1) waits for transferAction {action: 0 transfer | 1 exchange | 2 unhold | 3 cancel | 4 accept (the
    // attended transfer completes, as 0) | 5 call to three (the three-way call of a TCall: this user stays on it)}.
    socket.on('transfer', p => {
      const c = callOf(me, ['answered']);
      const t = (p || {}).transfer || {};
      const ok = !!c && !!digits(t.destination);
      socket.emit('onTransfer', ok ? { success: true, request: { transfer: t } } : { success: false, error: { code: 101 } });
      if (!ok) return;
      c.transfer = { type: Number(t.type) || 0, destination: String(t.destination), by: me };
      if (c.transfer.type === 0) end(c, 'transfer', { [c.caller === me ? 'toCaller' : 'toCallee']: 'onHangUp' });
    });
    socket.on('transferAction', p => {
      const c = callOf(me, ['answered']);
      const action = Number((((p || {}).transfer) || {}).action);
      const ok = !!c && !!c.transfer && [0, 1, 2, 3, 4, 5].includes(action);
      socket.emit('onTransferAction', { success: ok, request: { transfer: { action } } });
      if (!ok) return;
      if (action === 3) c.transfer = null;
      if (action === 5) c.transfer.threeWay = true;
      if (action === 0 || action === 4) end(c, 'transfer', { [c.caller === me ? 'toCaller' : 'toCallee']: 'onHangUp' });
    });

    socket.on('disconnect', () => {
      // A user with no voice socket left has no device on the network: a call she was only trying is dropped, and the
      // network hangs up the calls she is placing or talking on (the other party hears onHangUp). A call still ringing
      // to her keeps ringing: her push brings it.
      if (ctx.isOnline('voice', me)) return;
      for (const c of live.values()) {
        if (c.state === 'trying' && c.caller === me) c.state = 'ended';
        else if (c.state === 'ringing' ? c.caller === me : c.state === 'answered' && (c.caller === me || c.callee === me)) {
          end(c, 'network', { toCaller: 'onHangUp', toCallee: 'onHangUp' });
        }
      }
    });
  });
};
