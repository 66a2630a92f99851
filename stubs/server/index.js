// Backend stand-in for the store app: Parse Server 9 (mounted at /parse, PostgreSQL storage, cloud code
// in cloud/main.js) plus the store's own HTTP endpoints beside it on one Express app:
//   GET  /api/checkAccount?loginName=X, GET /api/checkLogin?phone=X  -> {"success":bool,"msg":string}
//   GET  /api/time                                                  -> {"success":true,"time":<epoch ms>}
//   POST /upload (multipart: token, key, file)  -> stores the file in files/ (cloud storage stand-in)
//   GET  /files/<name>                          -> serves files/ (uploads, app updates, hot patches)
const express = require('express');
const busboy = require('busboy');
const crypto = require('crypto');
const fs = require('fs');
const path = require('path');
process.env.PARSE_SERVER_LOGS_FOLDER = process.env.PARSE_SERVER_LOGS_FOLDER || 'null'; // console only (server.log)
const { ParseServer } = require('parse-server');
const tokens = require('./tokens');

const PORT = Number(process.env.PORT || 1337);
const HOST = process.env.HOST || '127.0.0.1';
const FILES_DIR = path.join(__dirname, 'files');
const config = {
  databaseURI: process.env.DATABASE_URI || 'postgres://hmy:hmypw@127.0.0.1:5432/hmystore',
  appId: process.env.APP_ID || 'hmyStoreAppId',
  clientKey: process.env.CLIENT_KEY || 'hmyStoreClientKey',
  masterKey: tokens.MASTER_KEY,
  serverURL: `http://${HOST}:${PORT}/parse`,
  cloud: path.join(__dirname, 'cloud', 'main.js'),
  allowCustomObjectId: true,        // the seed holds lookup rows under fixed objectIds
  allowClientClassCreation: true,   // the app creates rows in many classes
  enforcePrivateUsers: false,       // the store reads its customers (_User) through order includes
  masterKeyIps: ['127.0.0.1', '::1'],
  logLevel: process.env.LOG_LEVEL || 'warn',
};

// {success, msg}: success when a store row with this loginName exists.
async function checkStore(res, loginName, emptyMsg) {
  if (!loginName) {
    return res.json({ success: false, msg: emptyMsg });
  }
  const store = await new Parse.Query('store').equalTo('loginName', String(loginName)).first({ useMasterKey: true });
  res.json(store ? { success: true, msg: '账号正常' } : { success: false, msg: '该账号未注册' });
}

function route(fn) {
  return (req, res) => fn(req, res).catch((e) => {
    console.error(req.path, e);
    res.status(500).json({ success: false, msg: '服务器错误' });
  });
}

// Form upload as the storage SDK sends it: fields token and key, then the file part.
function upload(req, res) {
  const fields = {};
  const chunks = [];
  let parser;
  try {
    parser = busboy({ headers: req.headers });
  } catch (e) {
    return res.status(400).json({ error: 'multipart form expected' });
  }
  parser.on('field', (name, value) => { fields[name] = value; });
  parser.on('file', (name, stream) => {
    if (name !== 'file') return stream.resume();
    stream.on('data', (d) => chunks.push(d));
  });
  parser.on('close', () => {
    const policy = tokens.checkUploadToken(fields.token);
    if (!policy) return res.status(401).json({ error: 'bad token' });
    if (policy.deadline * 1000 < Date.now()) return res.status(401).json({ error: 'expired token' });
    const key = fields.key || policy.scope;
    if (key !== policy.scope) return res.status(403).json({ error: 'key does not match scope' });
    if (chunks.length === 0) return res.status(400).json({ error: 'no file' });
    const data = Buffer.concat(chunks);
    fs.writeFileSync(path.join(FILES_DIR, key), data);
    res.json({ key, hash: crypto.createHash('sha1').update(data).digest('hex'), size: data.length });
  });
  req.pipe(parser);
}

async function main() {
  fs.mkdirSync(FILES_DIR, { recursive: true });
  const app = express();
  const parse = new ParseServer(config);
  await parse.start();              // connects to Postgres, loads the schema, runs cloud/main.js
  app.use('/parse', parse.app);

  app.get('/api/checkAccount', route((req, res) => checkStore(res, req.query.loginName, '账号不能为空')));
  app.get('/api/checkLogin', route((req, res) => checkStore(res, req.query.phone, '请输入手机号')));
  app.get('/api/time', (req, res) => res.json({ success: true, time: Date.now() }));
  app.post('/upload', upload);
  app.use('/files', express.static(FILES_DIR));

  const httpServer = app.listen(PORT, HOST, () => {
    console.log(`backend ready on http://${HOST}:${PORT} (pid ${process.pid})`);
  });
  const stop = () => { httpServer.close(() => process.exit(0)); setTimeout(() => process.exit(0), 2000).unref(); };
  process.on('SIGTERM', stop);
  process.on('SIGINT', stop);
}

main().catch((e) => { console.error('startup failed', e); process.exit(1); });
