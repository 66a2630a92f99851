// Loads seed.json (class -> rows with fixed objectIds) over REST with the master key: PUT the rows
// that exist, POST the missing ones, so it can run any number of times.
const seed = require('./seed.json');
const url = `http://${process.env.HOST || '127.0.0.1'}:${Number(process.env.PORT || 1337)}/parse/classes/`;
const headers = {
  'X-Parse-Application-Id': process.env.APP_ID || 'hmyStoreAppId',
  'X-Parse-Master-Key': process.env.MASTER_KEY || 'hmyStoreMasterKey',
  'Content-Type': 'application/json',
};

async function call(method, path, body) {
  const res = await fetch(url + path, { method, headers, body: body && JSON.stringify(body) });
  if (!res.ok) throw new Error(`${method} ${path}: ${res.status} ${await res.text()}`);
  return res.json();
}

(async () => {
  let n = 0;
  for (const className of Object.keys(seed)) {
    const rows = seed[className];
    const where = encodeURIComponent(JSON.stringify({ objectId: { $in: rows.map((r) => r.objectId) } }));
    const found = (await call('GET', `${className}?keys=objectId&limit=1000&where=${where}`)).results.map((r) => r.objectId);
    for (const row of rows) {
      const { objectId, ...fields } = row;
      if (found.includes(objectId)) await call('PUT', `${className}/${objectId}`, fields);
      else await call('POST', className, row);
      n++;
    }
  }
  console.log(`seeded ${n} rows`);
})().catch((e) => { console.error('seed failed:', e.message); process.exit(1); });
