#!/usr/bin/env node
// Stand-in for the app's own backend, which can't be had here: POST mail/send/ delivers the secret
// mails as files into an outbox folder, GET response/get/ reports the addresses that bounced since a
// device's last call and the latest app version code. Requests and replies are encrypted as
// classes.Crypt does. Listens on loopback only. Settings (environment): WICHTEL_PORT (8765),
// WICHTEL_HTTP_USER, WICHTEL_HTTP_PWD, WICHTEL_KEY (the app's values), WICHTEL_OUTBOX (stubs/outbox),
// WICHTEL_LATEST_VERSION (none). Start: node stubs/backend.js
'use strict';
const crypto = require('crypto');
const fs = require('fs');
const http = require('http');
const path = require('path');

const settings = {
  port: Number(process.env.WICHTEL_PORT || 8765),
  user: process.env.WICHTEL_HTTP_USER || 'YOUR_HTTP_USER',
  password: process.env.WICHTEL_HTTP_PWD || 'YOUR_HTTP_PASSWORD',
  key: Buffer.from(process.env.WICHTEL_KEY || 'YOUR_32_CHAR_ENCRYPTION_KEY_HERE', 'utf8'),
  outbox: process.env.WICHTEL_OUTBOX || path.join(__dirname, 'outbox'),
  latestVersion: process.env.WICHTEL_LATEST_VERSION ? Number(process.env.WICHTEL_LATEST_VERSION) : null,
};

const bounces = new Map(); // device -> addresses bounced since its last poll

// A request body is Base64 of 16 IV bytes followed by the AES-256-CBC ciphertext of a JSON array.
function decrypt(body) {
  const data = Buffer.from(body, 'base64');
  if (data.length < 32) throw new Error('body too short');
  const decipher = crypto.createDecipheriv('aes-256-cbc', settings.key, data.subarray(0, 16));
  return Buffer.concat([decipher.update(data.subarray(16)), decipher.final()]).toString('utf8');
}

// A reply is Base64 of a 16-character IV text followed by the Base64 ciphertext of a JSON array.
function encrypt(text) {
  const iv = crypto.randomBytes(12).toString('base64').slice(0, 16);
  const cipher = crypto.createCipheriv('aes-256-cbc', settings.key, Buffer.from(iv, 'utf8'));
  const data = Buffer.concat([cipher.update(text, 'utf8'), cipher.final()]).toString('base64');
  return Buffer.from(iv + data, 'utf8').toString('base64');
}

function reply(res, code, response, elements = []) {
  const body = { status: code === 200 ? 'ok' : 'error', code, response, amount: String(elements.length),
    version: settings.latestVersion, elements };
  res.writeHead(code, { 'Content-Type': 'text/secure; charset=utf-8' });
  res.end(encrypt(JSON.stringify([body])));
}

const texts = {
  de: { subject: 'Dein Wichtel', hey: 'Hallo %s!', mate: 'Diesmal beschenkst du: %s', motto: 'Motto', location: 'Ort', date: 'Datum' },
  en: { subject: 'Your secret partner', hey: 'Hey %s!', mate: 'This time you give a present to: %s', motto: 'Motto', location: 'Location', date: 'Date' },
};

function deliverable(address) {
  return /^[^@\s]+@[^@\s]+\.[^@\s]+$/.test(address) && !/\.invalid$/i.test(address);
}

function sendMails(device, request) {
  const t = texts[request.lang] || texts.en;
  const elements = Object.values(request.elements || {});
  if (elements.length === 0) throw new Error('no mails in the request');
  fs.mkdirSync(settings.outbox, { recursive: true });
  elements.forEach((mail, i) => {
    const address = String(mail.email || '');
    if (!deliverable(address)) {
      bounces.set(device, [...(bounces.get(device) || []), address]);
      return;
    }
    const body = [`To: ${address}`, `Subject: ${t.subject}`, '',
      t.hey.replace('%s', mail.name), t.mate.replace('%s', mail.wichtel), '',
      `${t.motto}: ${request.motto || ''}`, `${t.location}: ${request.location || ''}`, `${t.date}: ${request.date || ''}`, ''];
    const file = `${Date.now()}-${process.pid}-${i}-${address.replace(/[^\w.@-]/g, '_')}.eml`;
    fs.writeFileSync(path.join(settings.outbox, file), body.join('\n'));
  });
  return elements.length;
}

function handle(req, res, body) {
  const expected = 'Basic ' + Buffer.from(`${settings.user}:${settings.password}`, 'utf8').toString('base64');
  if (req.headers.authorization !== expected) return reply(res, 401, 'unauthorized');
  const device = req.headers.userdevice;
  if (!device) return reply(res, 400, 'no USERDEVICE header');
  const route = req.url.split('?')[0];
  if (req.method === 'POST' && route === '/mail/send/') {
    let request;
    try {
      request = JSON.parse(decrypt(body))[0];
      const sent = sendMails(device, request);
      return reply(res, 200, `${sent} mail(s) accepted`);
    } catch (e) {
      return reply(res, 400, `unreadable request: ${e.message}`);
    }
  }
  if (req.method === 'GET' && route === '/response/get/') {
    const bounced = bounces.get(device) || [];
    bounces.delete(device);
    return reply(res, 200, `${bounced.length} bounce(s)`, bounced);
  }
  return reply(res, 404, `unknown ${req.method} ${route}`);
}

http.createServer((req, res) => {
  const chunks = [];
  req.on('data', (c) => chunks.push(c));
  req.on('end', () => handle(req, res, Buffer.concat(chunks).toString('utf8')));
}).listen(settings.port, '127.0.0.1', () => console.log(`backend stand-in on http://127.0.0.1:${settings.port}/`));
