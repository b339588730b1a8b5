// Stand-in DingTalk robot: prints each body posted, a line each, and answers 200.
require('http').createServer((req, res) => {
    req.on('data', c => process.stdout.write(c)).on('end', () => res.end(console.log()));
}).listen(8090);
