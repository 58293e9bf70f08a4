/*
 * A contract for encrypting and decrypting strings with an explicit initialization step; each
 * method may throw CryptoException.
 */
package secure.storage;

import crypto.CryptoException;

public interface StringCipher
{
    void initialize() throws CryptoException;

    String decrypt(String encryptedText) throws CryptoException;

    String encrypt(String clearText) throws CryptoException;
}
