// The app's backend on 127.0.0.1:1337: the real Parse Server at /parse (cloud code in cloud/main.js,
// its seed below) and, beside it, the GPT stand-in at /v1/chat/completions.
const crypto = require('crypto');
const express = require('express');
const { ParseServer } = require('parse-server');
const Parse = require('parse/node');

const serverURL = 'http://127.0.0.1:1337/parse';
const appId = 'chinese-malay-translator';
const masterKey = crypto.randomUUID();

// Stand-in for the GPT chat-completions service: no served package translates, so it answers in that
// service's JSON shape with the text to translate behind the target language's code, e.g. "[ms] 你好".
function chatCompletions(req, res) {
  const message = (req.body?.messages || []).find((m) => m.role === 'user');
  if (!message || typeof message.content !== 'string') {
    return res.status(400).json({ error: { message: 'messages needs a user message', type: 'invalid_request_error' } });
  }
  const request = / to [^:\n]*:(\w+):\n([\s\S]*)$/.exec(message.content);
  const content = request ? `[${request[1]}] ${request[2]}` : message.content;
  res.json({
    object: 'chat.completion',
    model: req.body.model,
    choices: [{ index: 0, message: { role: 'assistant', content }, finish_reason: 'stop' }],
  });
}

async function main() {
  const server = new ParseServer({
    appId,
    clientKey: 'translator-client-key',
    masterKey,
    masterKeyIps: ['127.0.0.1', '::1'],
    databaseURI: 'postgres://parse:parsepass@127.0.0.1:5432/parse',
    cloud: `${__dirname}/cloud/main.js`,
    serverURL,
  });
  await server.start();
  const app = express();
  app.use('/parse', server.app);
  app.post('/v1/chat/completions', express.json(), chatCompletions);
  await new Promise((resolve) => app.listen(1337, '127.0.0.1', resolve));

  // Seed: the one Number/downloadParse object that the translate tab asks for.
  Parse.initialize(appId, undefined, masterKey);
  Parse.serverURL = serverURL;
  const query = new Parse.Query('Number').equalTo('string', 'downloadParse');
  if ((await query.count({ useMasterKey: true })) === 0) {
    await new Parse.Object('Number').save({ string: 'downloadParse' }, { useMasterKey: true });
  }
  console.log('ready');
}

main().catch((error) => {
  console.error(error);
  process.exit(1);
});
