// The two token formats this backend hands out (used by cloud/main.js and index.js).
//
// IM token (cloud function getToken; checked by the IM SDK stand-in in stubs/java/io/rong):
//   "tok-" + userId + "-" + sig, where sig = the first 16 lower-case hex digits of
//   HMAC-SHA256(key = IM secret "hmyStoreImSecret" (env IM_SECRET), message = userId as UTF-8).
//   userId is the text between "tok-" and the LAST "-". Example: userId "abc123XYZ0" ->
//   "tok-abc123XYZ0-" + hex(HmacSHA256("hmyStoreImSecret", "abc123XYZ0")).substring(0, 16).
//
// Upload token (cloud function uploadsToken; sent back to POST /upload by the storage SDK stand-in):
//   base64(policy JSON) + ":" + hex(HMAC-SHA256(key = master key, message = that base64 text)),
//   policy = {"scope": <fileName = the upload key>, "deadline": <epoch seconds>,
//             "uploadUrl": "http://<HOST>:<PORT>/upload"}. Plain (not URL-safe) base64.
const crypto = require('crypto');

const MASTER_KEY = process.env.MASTER_KEY || 'hmyStoreMasterKey';
const IM_SECRET = process.env.IM_SECRET || 'hmyStoreImSecret';
const BASE_URL = `http://${process.env.HOST || '127.0.0.1'}:${Number(process.env.PORT || 1337)}`;

function hmac(key, text) {
  return crypto.createHmac('sha256', key).update(text, 'utf8').digest('hex');
}

function imToken(userId) {
  return 'tok-' + userId + '-' + hmac(IM_SECRET, userId).substring(0, 16);
}

function uploadToken(fileName, deadline) {
  const policy = Buffer.from(JSON.stringify({ scope: fileName, deadline, uploadUrl: BASE_URL + '/upload' }))
    .toString('base64');
  return policy + ':' + hmac(MASTER_KEY, policy);
}

// The policy of a well-signed upload token, else null.
function checkUploadToken(token) {
  const parts = String(token || '').split(':');
  if (parts.length !== 2 || hmac(MASTER_KEY, parts[0]) !== parts[1]) return null;
  try {
    return JSON.parse(Buffer.from(parts[0], 'base64').toString('utf8'));
  } catch (e) {
    return null;
  }
}

module.exports = { MASTER_KEY, BASE_URL, imToken, uploadToken, checkUploadToken };
