// Encrypts a string with the module and decrypts it back.
var encryption = require('mcdonalds.module.android.encryption');
var encrypted = encryption.encryptString('Big Mac', '0123456789abcdef');
encrypted + ' -> ' + encryption.decryptString(encrypted, '0123456789abcdef');
