// Cloud code of the app's backend: a plain replacement for the product's own server side, which we
// can't have. Each function answers the JavaScript expression that reads the translated text out of
// the page it is asked for; the app runs it in that page and hands the value to its bridge.
Parse.Cloud.define('googleResult2', () => "document.querySelector('span[jsname=W297wb]').innerHTML");
Parse.Cloud.define('bingResult', () => "document.getElementById('tta_output_ta').value");
Parse.Cloud.define('iPhoneElementsBaidu', () => "document.querySelector('.target-output').innerText");
