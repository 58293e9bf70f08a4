/*
 * Encrypts and decrypts strings by converting them to and from UTF-8 bytes and passing those bytes
 * to a CipherDelegateImpl. That delegate wraps a keystore cipher chosen by API level. Each encrypt
 * or decrypt call goes through requireDelegate, which initializes the delegate on demand unless
 * deferInit was set; with deferInit set, calling initialize is left to the caller.
 */
package secure.storage;

import android.content.Context;
import android.os.Build;

import java.nio.charset.Charset;

import cipher.CipherDelegate;
import cipher.CipherDelegateImpl;
import keystore.LegacyKeystoreCipher;
import keystore.MarshmallowKeystoreCipher;
import crypto.CryptoException;

public class DefaultStringCipher implements StringCipher
{
    private CipherDelegate delegate;

    private Charset charset = Charset.forName("UTF-8");

    private boolean deferInit;

    public DefaultStringCipher(Context context, boolean deferInit)
    {
        // VERSION_CODES.M is API 23. Only the Marshmallow cipher receives deferInit; the legacy
        // cipher takes the Context instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            MarshmallowKeystoreCipher cipher = new MarshmallowKeystoreCipher(deferInit);
            delegate = new CipherDelegateImpl(cipher);
        }
        else
        {
            LegacyKeystoreCipher cipher = new LegacyKeystoreCipher(context);
            delegate = new CipherDelegateImpl(cipher);
        }
        this.deferInit = deferInit;
    }

    private CipherDelegate requireDelegate() throws CryptoException
    {
        if(this.delegate != null)
        {
            // When deferInit is false, initialization happens on first use, and it is attempted
            // again whenever isInitialized reports false.
            if(!this.deferInit && !this.delegate.isInitialized())
            {
                this.delegate.initialize();
            }
            return this.delegate;
        }
        // Reached only if delegate is null, and the constructor always assigns it.
        throw new CryptoException(CryptoException.ErrorType.Uninitiated);

    }

    @Override
    public void initialize() throws CryptoException
    {
        // Unlike requireDelegate, this initializes without checking isInitialized first.
        delegate.initialize();
    }

    @Override
    public String decrypt(String encryptedText) throws CryptoException
    {
        return new String(this.requireDelegate().decrypt(encryptedText), charset);
    }

    @Override
    public String encrypt(String clearText) throws CryptoException
    {
        byte[] bytes = clearText.getBytes(charset);
        return this.requireDelegate().encrypt(bytes);
    }
}
