// Cloud functions the app calls (global Parse is the server-side SDK). Token formats: ../tokens.js.
const crypto = require('crypto');
const path = require('path');
const tokens = require('../tokens');

const MASTER = { useMasterKey: true };
// order_status rows of ../seed.json
const STATUS_PENDING = 'ordPending';      // the only status that may be refunded/cancelled
const STATUS_CANCELED = 'ordCanceled';    // option "store": the store cancels the order
const STATUS_REFUNDED = 'ordRefunded';    // option "user": the store agrees to the user's refund

// {userId, name, portraitUri} -> JSON text {"code":200,"userId":..,"token":..} (LoginActivity parses
// the text). userId must be a store row's objectId.
Parse.Cloud.define('getToken', async (request) => {
  const userId = request.params.userId;
  if (!userId) throw new Parse.Error(Parse.Error.INVALID_QUERY, 'userId required');
  const store = await new Parse.Query('store').equalTo('objectId', String(userId)).first(MASTER);
  if (!store) throw new Parse.Error(Parse.Error.OBJECT_NOT_FOUND, 'unknown user ' + userId);
  return JSON.stringify({ code: 200, userId: store.id, token: tokens.imToken(store.id) });
});

// {device, uploads: [{localPath, path (folder), format, key}, ...]} -> JSON text of an array
// [{uploadToken, fileName, path (public URL)}], one per upload, in request order (UploadHelper
// matches them by position).
Parse.Cloud.define('uploadsToken', async (request) => {
  const uploads = request.params.uploads;
  if (!Array.isArray(uploads) || uploads.length === 0) {
    throw new Parse.Error(Parse.Error.INVALID_QUERY, 'uploads required');
  }
  const deadline = Math.floor(Date.now() / 1000) + 3600;
  return JSON.stringify(uploads.map((u) => {
    const ext = String((u && u.format) || path.extname(String((u && u.localPath) || '')).substring(1) || 'bin')
      .replace(/[^A-Za-z0-9]/g, '');
    const folder = String((u && u.path) || '').replace(/[^A-Za-z0-9]+/g, '-').replace(/^-|-$/g, '');
    const fileName = (folder ? folder + '-' : '') + Date.now().toString(36) + crypto.randomBytes(6).toString('hex')
      + '.' + ext;
    return { uploadToken: tokens.uploadToken(fileName, deadline), fileName, path: tokens.BASE_URL + '/files/' + fileName };
  }));
});

// {tradeNO (order billno), orderId, message, payType, option: "store"|"user"} -> true once the
// pending order is moved to cancelled ("store") or refunded ("user") with the message kept in
// order.message. An unknown order, another billno or a status other than pending is refused.
Parse.Cloud.define('tradeRefund', async (request) => {
  const { tradeNO, orderId, message, option } = request.params;
  const status = option === 'store' ? STATUS_CANCELED : option === 'user' ? STATUS_REFUNDED : null;
  if (!status) throw new Parse.Error(Parse.Error.INVALID_QUERY, 'option must be store or user');
  const order = orderId ? await new Parse.Query('order').equalTo('objectId', String(orderId)).first(MASTER) : null;
  if (!order) throw new Parse.Error(Parse.Error.OBJECT_NOT_FOUND, '订单不存在');
  if (tradeNO && order.get('billno') !== tradeNO) throw new Parse.Error(Parse.Error.INVALID_QUERY, '订单号不符');
  const current = order.get('ord_tatus');
  if (!current || current.id !== STATUS_PENDING) {
    throw new Parse.Error(Parse.Error.OPERATION_FORBIDDEN, '订单当前状态不能退款');
  }
  order.set('ord_tatus', Parse.Object.extend('order_status').createWithoutData(status));
  order.set('message', message == null ? '' : String(message));
  await order.save(null, MASTER);
  return true;
});
