// Stand-in for the video signalling server (Halles, socket.io default path /socket.io/, no handshake
// auth) and for the Mezu side of a video call between two users (imMessage 116 / 285 / 286 / 320).
// Rooms are those that the video service's room creation made (http-api.js, ctx.store.rooms).
//
// Signalling (HallesKit's requests, each answered on "on<Name>"): checkUsername -> onCheckUsername;
// sdkRoom (join) -> onSdkRoom with the session, the room's data, the relay (TURN) details of data.json
// "turn" and the dial-in numbers of data.json "video.sipPhones"; a room created by a user that
// data.json "video.regions" names for a region is served by that region (the namespace /<region> on this
// server): the join on the default server answers {redirectionData: "<this server>/<region>"} and the app
// repeats it there. startVideoCall {JSEP offer} is relayed to the room's other participant as newPeer
// {peerData, JSEP, turn}; that participant's sendAnswer {JSEP answer, remoteUser} goes back to the publisher
// as onStartVideoCall {success, JSEP} followed by webRTCUp. This makes a relay between two participants
// (each publisher's offer is answered by the other's subscriber), not an SFU: there is no media server,
// so a third participant's publisher finds no one to answer it. A device's screen sharing (a second sdkRoom
// and startVideoCall on the same socket) is a participant of its own. leaveRoom -> onLeaveRoom and
// participantLeft for the others (the shared screen's session ends the sharing alone); removeUser (by the
// room's creator) -> closeRoom {creatorRemove:true} for the removed one; updateLanguage /
// updateTranslationLanguage change the participant's languages.
// A stand-in participant (controls videoJoin / videoLeave / videoSpeech, below) is a user in the room with no
// device: it offers its audio and video to each device (newPeer) and answers each publisher's offer
// (onStartVideoCall, webRTCUp), with session descriptions that carry no media; videoSpeech sends the room
// the transcription of what it says.
//
// Invitations (Mezu imMessage): 116 {to, text: room} -> the callee gets the FCM push 205 hallesRequest;
// 320 (accept) -> the inviter hears onImMessage hallesCallAccepted (the callee's other devices the push
// hallesCallAccepted); 286 (reject) / 285 (busy) -> the inviter hears hallesReject and the callee's devices
// get the push hallesRejectACK. An inviter who leaves the room before the callee joined closes the
// invitation: the callee gets hallesClose (push and onImMessage).
//
// Controls (the inviter, for a run signed in as the invited user): POST /control/videoInvite {"from": "34600111222",
// "to": "34600333444"} makes a room of ana's and invites luis (push 205 hallesRequest); /control/videoInviteCancel {} the
// inviter hangs up before an answer (hallesClose); /control/videoInvites {} lists the invitations and answers;
// /control/screenShareRequest {"from": "34600111222", "to": "34600333444"} a screen-sharing request during an internal call (below).
// /control/videoJoin {"user": "34600333444"} a second participant joins the room of the app's call (below).
// /control/videoLeave {"user": "34600333444"} it leaves; /control/videoSpeech {"user": "34600333444", "text": ".."} it speaks.
//
// ctx.store.rooms (Map, from http-api.js): this module adds to each room `participants` (Map sessionId ->
// participant), `roomId` (number), `callCode` and `transcript` (the room's transcription lines, kept with the room as the
// platform keeps them with its record: [{userId (null for a guest), username, text, tms}], read by getVideoTranscription).
// ctx.store.videoInvites: the invitations, newest last:
//   { messageId, from, to, room, sent: ms, state: 'ringing' | 'accepted' | 'rejected' | 'busy' | 'closed' }
'use strict';

module.exports = ctx => {
  const { users, data } = ctx;
  ctx.store.rooms = ctx.store.rooms || new Map();
  ctx.store.videoInvites = ctx.store.videoInvites || [];
  const video = data.video || {};
  const colors = ['#1E88E5', '#43A047', '#FB8C00', '#8E24AA', '#E53935', '#00ACC1'];
  let nextId = 1000;
  const leavers = new Map(); // socket id -> leaves the rooms that socket joined

  function turnAnswer() {
    const [host, port] = String(data.turn.host).split(':');
    const turn = { urls: `turn:${host}:${port || 3478}?transport=udp`, username: data.turn.username, password: data.turn.password };
    return { turn, turnServers: [turn] };
  }

  function regionOf(room) {
    for (const [region, creators] of Object.entries(video.regions || {})) if (creators.includes(room.creator)) return region;
    return null;
  }

  function prepare(room) {
    if (!room.participants) {
      room.participants = new Map();
      room.roomId = nextId++;
      room.callCode = String(100000 + (room.roomId * 7919) % 900000);
      room.transcript = [];
    }
    return room;
  }

  function peerData(p) {
    const now = new Date(p.joined);
    return { username: p.username, audioMute: false, peerSessionId: p.sessionId, rtp: false, color: p.color,
      sipCall: false, supervisor: p.supervisor, screenSharing: p.screenSharing, video: p.video,
      time: { time: now.toTimeString().slice(0, 5), date: now.toISOString().slice(0, 10) } };
  }

  // A participant's publisher offer goes to one subscriber (a relay between two parties): the first other device
  // in the room, or a stand-in participant, which answers it at once.
  function publish(nsp, pub) {
    const to = [...pub.room.participants.values()].find(o => o !== pub && !o.screenSharing && o.socketId !== pub.socketId);
    if (to && to.standIn) answerFor(nsp, pub);
    else if (to) offerTo(nsp, pub, to);
  }

  // As an SFU does, the room offers a publisher's media to a subscriber send-only and answers the publisher receive-only.
  const direction = (sdp, dir) => String(sdp).replace(/a=(sendrecv|sendonly|recvonly)/g, `a=${dir}`);

  function offerTo(nsp, publisher, subscriber) {
    const JSEP = { ...publisher.offer, sdp: direction(publisher.offer.sdp, 'sendonly') };
    nsp.to(subscriber.socketId).emit('newPeer', { peerData: peerData(publisher), JSEP, ...turnAnswer() });
  }

  function answerFor(nsp, publisher) {
    publisher.answered = true;
    nsp.to(publisher.socketId).emit('onStartVideoCall', { success: true, JSEP: { type: 'answer', sdp: sdpAnswer(publisher.offer.sdp) } });
    const now = new Date();
    nsp.to(publisher.socketId).emit('webRTCUp', { sessionId: publisher.sessionId,
      time: { time: now.toTimeString().slice(0, 8), date: now.toISOString().slice(0, 10) } });
  }

  function leave(nsp, gone, reason) {
    const r = gone.room;
    if (!r || !r.participants.delete(gone.sessionId)) return;
    presence(gone, 'A');
    nsp.to(`room:${r.name}`).emit('participantLeft', { clientId: gone.userId, peerSessionId: gone.sessionId,
      remainingUsers: r.participants.size, roomUserId: gone.sessionId });
    // The inviter left before anyone answered: the invitation is over.
    const joinedOthers = [...r.participants.values()].length > 0;
    for (const inv of ctx.store.videoInvites) {
      if (inv.room === r.name && inv.from === gone.userId && inv.state === 'ringing' && !joinedOthers) closeInvite(inv);
    }
    console.log(`video: session ${gone.sessionId} left ${r.name} (${reason}), ${r.participants.size} remain`);
  }

  // The presence server's part: a user who joins with statusChange is in a video call (V: the room's creator,
  // U: invited) for every user, herself included, until she leaves (A).
  function presence(o, status) {
    if (o.statusChange) for (const other of users.all()) ctx.emitTo('mezu', other.userId, 'status_changed', { user: o.userId, status });
  }

  function join(r, p, socketId) {
    prepare(r);
    const userId = String(p.tridentId || p.clientId || '');
    const user = users.byId(userId);
    const me = { sessionId: nextId++, socketId, room: r, userId, username: String(p.username || (user && user.name) || userId),
      creator: !!p.creator || userId === r.creator, supervisor: !!p.supervisor, video: !!p.video,
      screenSharing: !!p.screenSharing, owner: p.ownerUser || null, deviceId: p.deviceId,
      language: p.language || r.language, translationLanguage: null,
      color: colors[r.participants.size % colors.length], joined: Date.now(), offer: null, statusChange: !!p.statusChange && !p.screenSharing };
    r.participants.set(me.sessionId, me);
    presence(me, me.creator ? 'V' : 'U');
    // An invitation to this room is answered by joining it.
    for (const inv of ctx.store.videoInvites) if (inv.room === r.name && inv.to === userId && inv.state === 'ringing') inv.state = 'accepted';
    return me;
  }

  function serve(nsp, region) {
    nsp.on('connection', socket => {
      const mine = new Map(); // sessionId -> the participants this socket joined as (its camera, its shared screen)
      const camera = () => [...mine.values()].find(o => !o.screenSharing) || null;

      socket.on('checkUsername', p => {
        const username = String((p || {}).username || '').trim();
        socket.emit('onCheckUsername', { username, success: username.length > 0 });
      });

      socket.on('sdkRoom', p => {
        p = p || {};
        const r = ctx.store.rooms.get(String(p.roomName || ''));
        if (!r) return socket.emit('onSdkRoom', { success: false, error: { code: 404, errorMsg: `No room ${p.roomName}` } });
        const home = regionOf(r);
        if (home && home !== region) {
          return socket.emit('onSdkRoom', { success: true, redirectionData: `http://${socket.handshake.headers.host}/${home}` });
        }
        prepare(r);
        const others = [...r.participants.values()].filter(o => !o.screenSharing || p.screenSharing);
        if (!p.screenSharing && others.length >= (r.maxUsers || 15)) {
          return socket.emit('onSdkRoom', { success: false, error: { code: 403, errorMsg: 'The room is full' } });
        }
        const me = join(r, p, socket.id);
        mine.set(me.sessionId, me);
        socket.join(`room:${r.name}`);
        const languages = (video.languages || ['es-ES', 'en-US']).map(code => ({ code }));
        socket.emit('onSdkRoom', {
          success: true, video: me.video, ...turnAnswer(), tridentRoom: true, linear: null, whiteboardSize: null,
          limitShownUsers: Math.min(6, r.maxUsers || 15), maxLimitShownUsers: 6, limitUsers: r.maxUsers || 15, maxLimitUsers: 15,
          translationLanguages: languages, transcripLanguages: languages, talkingScores: [], sipPhones: video.sipPhones || [],
          userData: { sessionId: me.sessionId, creator: me.creator, color: me.color,
            location: video.location || { country: '', city: '', utc: { hours: '0', mins: '0' } },
            weather: { temperature: '', icon: '' }, userId: me.sessionId, roomName: r.name, language: me.language,
            roomId: r.roomId, screenSharing: me.screenSharing,
            screenSharingId: [...r.participants.values()].filter(o => o.screenSharing).map(o => o.sessionId),
            callCode: r.callCode, usersIn: r.participants.size, recordingAvailable: false, recordingState: false,
            recordingEmail: null, screenSharingLimit: 1, resolution: { height: 480, width: 640 } },
        });
        // The publishers already in the room (of other devices) are offered to the newcomer's camera.
        if (!me.screenSharing) {
          for (const o of r.participants.values()) if (o.socketId !== socket.id && o.offer && !o.answered) offerTo(nsp, o, me);
        }
        console.log(`video: ${me.username} (${me.userId}) joined ${r.name} as session ${me.sessionId}${region ? ` in ${region}` : ''}`);
      });

      socket.on('startVideoCall', p => {
        p = p || {};
        const jsep = p.JSEP || {};
        const me = mine.get(Number(p.sessionId));
        if (!me || jsep.type !== 'offer' || !jsep.sdp) {
          return socket.emit('onStartVideoCall', { success: false, error: { code: 400, errorMsg: 'No session or offer' } });
        }
        me.offer = { type: 'offer', sdp: jsep.sdp };
        me.configuration = p.configuration || {};
        me.answered = false;
        publish(nsp, me);
      });

      socket.on('sendAnswer', p => {
        p = p || {};
        const me = camera();
        const publisher = me && me.room.participants.get(Number(p.remoteUser));
        const jsep = p.JSEP || {};
        if (!me || !publisher || !publisher.offer || jsep.type !== 'answer') return socket.emit('onSendAnswer', { success: false });
        socket.emit('onSendAnswer', { success: true });
        if (publisher.standIn) return; // a stand-in participant takes every device's answer
        publisher.answered = true;
        nsp.to(publisher.socketId).emit('onStartVideoCall', { success: true, JSEP: { type: 'answer', sdp: direction(jsep.sdp, 'recvonly') } });
        const now = new Date();
        nsp.to(publisher.socketId).emit('webRTCUp', { sessionId: publisher.sessionId,
          time: { time: now.toTimeString().slice(0, 8), date: now.toISOString().slice(0, 10) } });
      });

      function leaveAll(reason) {
        for (const o of mine.values()) { leave(nsp, o, reason); }
        mine.clear();
        for (const r of socket.rooms) if (r.startsWith('room:')) socket.leave(r);
      }

      socket.on('leaveRoom', p => {
        const me = mine.get(Number((p || {}).sessionId));
        // Leaving with the camera's session leaves the room; with the shared screen's, only the sharing ends.
        if (me && !me.screenSharing) leaveAll('leaveRoom');
        else if (me) { leave(nsp, me, 'screen sharing ended'); mine.delete(me.sessionId); }
        socket.emit('onLeaveRoom', { success: !!me });
      });

      socket.on('removeUser', p => {
        p = p || {};
        const me = camera();
        if (!me || !me.creator || Number(p.localSession) !== me.sessionId) return;
        const removed = me.room.participants.get(Number(p.remoteSession));
        if (!removed) return;
        if (removed.standIn) return leave(nsp, removed, 'removed by the creator');
        nsp.to(removed.socketId).emit('closeRoom', { creatorRemove: true });
        (leavers.get(removed.socketId) || (() => {}))('removed by the creator');
      });
      leavers.set(socket.id, leaveAll);

      for (const [event, key] of [['updateLanguage', 'language'], ['updateTranslationLanguage', 'translationLanguage']]) {
        socket.on(event, p => {
          p = p || {};
          const me = mine.get(Number(p.sessionId));
          if (!me) return;
          me[key] = String(p.language_code || '') || null;
          if (p.userColor) me.color = String(p.userColor);
          console.log(`video: session ${me.sessionId} ${key} ${me[key]}`);
        });
      }

      socket.on('disconnect', () => { leaveAll('disconnected'); leavers.delete(socket.id); });
    });
  }

  // ---- A stand-in participant: a second user in a room with the app, from a control ------------------------
  // Its device offers audio and video (a session description with no media behind it) and answers each
  // publisher's offer with the same media lines, receive-only.
  function sdp(kinds, direction, id) {
    const lines = ['v=0', `o=- ${id} 2 IN IP4 127.0.0.1`, 's=-', 't=0 0', `a=group:BUNDLE ${kinds.map((k, i) => i).join(' ')}`,
      `a=msid-semantic: WMS standin${id}`];
    const [host, port] = String(data.turn.host).split(':');
    kinds.forEach((kind, mid) => {
      const [pt, codec] = kind === 'video' ? [96, 'VP8/90000'] : [111, 'opus/48000/2'];
      lines.push(`m=${kind} 9 UDP/TLS/RTP/SAVPF ${pt}`, 'c=IN IP4 0.0.0.0', `a=mid:${mid}`, `a=${direction}`,
        `a=ice-ufrag:si${id}`, `a=ice-pwd:standinstandinstandin${id}`, 'a=setup:active', 'a=rtcp-mux', `a=rtpmap:${pt} ${codec}`);
      if (direction !== 'recvonly') lines.push(`a=msid:standin${id} standin${id}${kind[0]}`);
      lines.push(`a=candidate:1 1 udp 41885439 ${host} ${port || 3478} typ relay raddr 0.0.0.0 rport 0`);
    });
    return lines.join('\r\n') + '\r\n';
  }
  const sdpAnswer = offer => sdp((String(offer).match(/^m=(\w+)/gm) || []).map(m => m.slice(2)), 'recvonly', nextId++);

  function participantsOf(userId) {
    return [...ctx.store.rooms.values()].filter(r => r.participants && [...r.participants.values()].some(o => o.userId === userId));
  }

  // videoJoin {"user": "34600333444", "room": "<name>"}: that user joins the room (by default the newest room that a
  // device is in, or "with": "34600111222" names a user in it) from a device of the stand-in's; an invitation to it
  // for that user is accepted first (hallesCallAccepted to the inviter, as 320 does).
  ctx.control('videoJoin', body => {
    // A guest (a website visitor) is named alone: {"name": "Irene Sanz"}.
    const user = users.byId(body.user) || users.byEmail(body.user) || (body.name && { userId: String(body.name), name: String(body.name) });
    if (!user) throw new Error('videoJoin needs a user: {"user":"34600333444"} or a guest: {"name":"Irene Sanz"}');
    const rooms = body.with ? participantsOf(String((users.byId(body.with) || users.byEmail(body.with) || {}).userId))
      : [...ctx.store.rooms.values()].filter(r => r.participants && [...r.participants.values()].some(o => o.socketId));
    const r = body.room ? ctx.store.rooms.get(String(body.room)) : rooms[rooms.length - 1];
    if (!r) throw new Error('videoJoin: no room with a device in it');
    const inv = [...ctx.store.videoInvites].reverse().find(i => i.room === r.name && i.to === user.userId && i.state === 'ringing');
    if (inv) ctx.emitTo('mezu', inv.from, 'onImMessage', { type: 'hallesCallAccepted', from: user.userId, messageId: inv.messageId, tms: Date.now() });
    const me = join(r, { tridentId: user.userId, username: user.name, video: true, language: body.language, statusChange: !!users.byId(user.userId) }, null);
    me.standIn = true;
    me.offer = { type: 'offer', sdp: sdp(['audio', 'video'], 'sendonly', me.sessionId) };
    const nsp = ctx.io.video.of(regionOf(r) ? `/${regionOf(r)}` : '/');
    for (const o of r.participants.values()) {
      if (o.standIn || o.screenSharing) continue;
      offerTo(nsp, me, o);
      if (o.offer && !o.answered) answerFor(nsp, o);
    }
    for (const o of r.participants.values()) if (o.screenSharing && o.offer && !o.answered) answerFor(nsp, o);
    console.log(`video: ${user.name} (control) joined ${r.name} as session ${me.sessionId}`);
    return { room: r.name, sessionId: me.sessionId };
  });
  // videoLeave {"user": "34600333444"} (or {"name": ..} for a guest): that stand-in participant leaves its room.
  ctx.control('videoLeave', body => {
    const user = users.byId(body.user) || users.byEmail(body.user) || { userId: body.name };
    for (const r of participantsOf(String(user.userId))) {
      for (const o of r.participants.values()) {
        if (o.standIn && o.userId === user.userId) leave(ctx.io.video.of(regionOf(r) ? `/${regionOf(r)}` : '/'), o, 'videoLeave');
      }
    }
    return null;
  });
  // videoSpeech {"user": "34600333444", "text": "Hola"}: the room's transcription of what that participant says.
  ctx.control('videoSpeech', body => {
    const user = users.byId(body.user) || users.byEmail(body.user) || { userId: body.name };
    for (const r of participantsOf(String(user.userId))) {
      const o = [...r.participants.values()].find(x => x.userId === user.userId && !x.screenSharing);
      if (!o) continue;
      ctx.io.video.of(regionOf(r) ? `/${regionOf(r)}` : '/').to(`room:${r.name}`).emit('transcription', { sessionId: o.sessionId,
        clientId: o.userId, color: o.color, transcription: { words: [String(body.text || '')], originalText: null, is_final: true } });
      r.transcript.push({ userId: users.byId(o.userId) ? o.userId : null, username: o.username, text: String(body.text || ''), tms: Date.now() });
    }
    return null;
  });

  serve(ctx.io.video.of('/'), null);
  for (const region of Object.keys(video.regions || {})) serve(ctx.io.video.of(`/${region}`), region);

  // ---- Mezu: the invitation between two users ----------------------------------------------------------

  function pushVideo(userId, body) {
    ctx.push(userId, { type: 205, sentDate: Date.now(), body: { userId, ...body } });
  }

  function closeInvite(inv) {
    inv.state = 'closed';
    pushVideo(inv.to, { type: 'hallesClose', from: inv.from, text: { text: inv.room }, messageId: inv.messageId });
    ctx.emitTo('mezu', inv.to, 'onImMessage', { type: 'hallesClose', from: inv.from, messageId: inv.messageId, tms: Date.now() });
  }

  function lastInvite(from, to) {
    for (let i = ctx.store.videoInvites.length - 1; i >= 0; i--) {
      const inv = ctx.store.videoInvites[i];
      if (inv.from === from && inv.to === to && inv.state === 'ringing') return inv;
    }
    return null;
  }

  // Controls: the inviter of a video call, for a run signed in as the invited user. videoInvite creates a room
  // of the inviter's (as the room creation does) and invites `to` to it (imMessage 116: the push 205
  // hallesRequest); the answer (320 / 286 / 285) is kept in the invitation, which the control's answer names.
  // videoInviteCancel: the inviter hangs up before an answer (hallesClose to the invited user).
  ctx.control('videoInvite', body => {
    const from = users.byId(body.from) || users.byEmail(body.from);
    const to = users.byId(body.to) || users.byEmail(body.to);
    if (!from || !to) throw new Error('videoInvite needs two users: {"from":"34600111222","to":"34600333444"}');
    const room = `room-${require('crypto').randomBytes(4).toString('hex')}`;
    ctx.store.rooms.set(room, { name: room, creator: from.userId, language: body.language || 'es', maxUsers: 15, created: Date.now() });
    const inv = { messageId: `${from.userId}..${Date.now()}`, from: from.userId, to: to.userId, room, sent: Date.now(), state: 'ringing' };
    ctx.store.videoInvites.push(inv);
    pushVideo(to.userId, { type: 'hallesRequest', from: from.userId, text: { text: room }, messageId: inv.messageId });
    console.log(`video: ${from.userId} (control) invites ${to.userId} to ${room}`);
    return inv;
  });
  ctx.control('videoInviteCancel', body => {
    const inv = [...ctx.store.videoInvites].reverse().find(i => i.state === 'ringing' && (!body.room || i.room === body.room));
    if (!inv) return { closed: false };
    closeInvite(inv);
    return { closed: true, room: inv.room };
  });
  ctx.control('videoInvites', () => ctx.store.videoInvites);
  // A screen-sharing request (job 175): a member in an internal (890) audio call with the user shares a screen.
  // The app takes a video invitation as one when its own presence is "speaking in an internal call"
  // (H/S with callInfo.internal), so the presence server's status_changed for that call goes to both, then the
  // sharer's invitation (push 205 hallesRequest) as in videoInvite. {"from":"34600111222","to":"34600333444"}; "end": true
  // instead sets both back to available (A) when that call ends.
  ctx.control('screenShareRequest', body => {
    const from = users.byId(body.from) || users.byEmail(body.from);
    const to = users.byId(body.to) || users.byEmail(body.to);
    if (!from || !to) throw new Error('screenShareRequest needs two users: {"from":"34600111222","to":"34600333444"}');
    for (const [u, status] of [[from.userId, 'S'], [to.userId, 'H']]) {
      const speaking = body.end ? { user: u, status: 'A' } : { user: u, status, callInfo: { internal: true } };
      for (const other of users.all()) ctx.emitTo('mezu', other.userId, 'status_changed', speaking);
    }
    if (body.end) return { ended: true };
    const room = `room-${require('crypto').randomBytes(4).toString('hex')}`;
    ctx.store.rooms.set(room, { name: room, creator: from.userId, language: body.language || 'es', maxUsers: 15, created: Date.now() });
    const inv = { messageId: `${from.userId}..${Date.now()}`, from: from.userId, to: to.userId, room, sent: Date.now(), state: 'ringing', screenShare: true };
    ctx.store.videoInvites.push(inv);
    pushVideo(to.userId, { type: 'hallesRequest', from: from.userId, text: { text: room }, messageId: inv.messageId });
    console.log(`video: ${from.userId} (control) asks ${to.userId} to see a shared screen in ${room}`);
    return inv;
  });

  ctx.onConnection('mezu', (socket, user) => {
    socket.on('imMessage', m => {
      if (!m || typeof m !== 'object') return;
      const action = Number(m.action);
      const to = String(m.to || '');
      const messageId = `${user.userId}.${socket.data.duid || m.duid || ''}.${Date.now()}`;
      if (action === 116) {
        const room = String(m.text || '').replace(/\/$/, '');
        const inv = { messageId, from: user.userId, to, room, sent: Date.now(), state: 'ringing' };
        if (!users.byId(to) || !ctx.store.rooms.has(room)) {
          inv.state = 'rejected';
          ctx.store.videoInvites.push(inv);
          return socket.emit('onImMessage', { type: 'hallesReject', from: to, messageId: `${to}..${Date.now()}`, tms: Date.now() });
        }
        ctx.store.videoInvites.push(inv);
        pushVideo(to, { type: 'hallesRequest', from: user.userId, text: { text: room }, messageId });
        console.log(`video: ${user.userId} invites ${to} to ${room}`);
      } else if (action === 320 || action === 286 || action === 285) {
        // `to` is the inviter; the answer concerns the invitation from them to this user.
        const inv = lastInvite(to, user.userId);
        if (!inv) return;
        const tms = Date.now();
        if (action === 320) {
          inv.state = 'accepted';
          // The inviter's copy names the invitation (her device's own id is in it: the app ends a call only when
          // another device of its user answered).
          ctx.emitTo('mezu', to, 'onImMessage', { type: 'hallesCallAccepted', from: user.userId, messageId: inv.messageId, tms });
          pushVideo(user.userId, { type: 'hallesCallAccepted', from: to, text: { text: inv.room }, messageId });
        } else {
          inv.state = action === 285 ? 'busy' : 'rejected';
          ctx.emitTo('mezu', to, 'onImMessage', { type: 'hallesReject', from: user.userId, messageId, tms, busy: action === 285 });
          pushVideo(user.userId, { type: 'hallesRejectACK', from: to, text: { text: inv.room }, messageId });
        }
        console.log(`video: ${user.userId} ${inv.state} the invitation of ${to} to ${inv.room}`);
      }
    });
  });
};
