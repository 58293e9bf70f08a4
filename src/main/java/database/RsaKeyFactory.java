/*
 * Turns a key record's raw bytes into an RSA public key. A length-prefixed public exponent is read
 * first, all remaining key bytes are taken as the modulus, and both go to the key factory supplied
 * by the superclass. Encoding for signatures returns the record's bytes unchanged.
 */
package database;

import java.io.DataInput;
import java.io.IOException;
import java.math.BigInteger;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;

import records.KeyRecord;
import records.SignedRecord;
import verification.ValidationException;

/**
 * Key factory used for RSA keys.
 */
class RsaKeyFactory extends KeyAlgorithm {
	RsaKeyFactory(String type) throws NoSuchAlgorithmException {
		super("RSA", type);
	}
	
	@Override
	protected PublicKey decodePublicKey(KeyRecord reader) throws ValidationException.MalformedDataException, ValidationException.KeySpecException {
		DataInput input = reader.getKeyInput();
		BigInteger exponent, modulus;
		
		try {
			// exponent length is one byte, or a zero byte followed by a two-byte length
			int exponentLength = input.readUnsignedByte();
			// Prefix size is tracked so the modulus length can be derived; e.g. key length 132
			// with prefix byte 3 gives 132 - (1 + 3) = 128 modulus bytes.
			int exponentHeaderLength = 1;
			
			if(exponentLength == 0) {
				exponentLength = input.readUnsignedShort();
				exponentHeaderLength = 3;
			}
			
			byte[] exponentData = new byte[exponentLength];
			input.readFully(exponentData);
			
			// Signum 1 reads the big-endian bytes as a non-negative number.
			exponent = new BigInteger(1, exponentData);
			
			// the remaining key bytes hold the modulus
			byte[] modulusData = new byte[reader.getKeyLength() - (exponentHeaderLength + exponentLength)];
			input.readFully(modulusData);
			
			modulus = new BigInteger(1, modulusData);
		} catch(IOException e) {
			throw new ValidationException.MalformedDataException(e, reader.getSource());
		}
		
		try {
			// A modulus or exponent the key factory rejects surfaces as KeySpecException.
			return getKeyFactory().generatePublic(new RSAPublicKeySpec(modulus, exponent));
		} catch(InvalidKeySpecException e) {
			throw new ValidationException.KeySpecException(e);
		}
	}
	
	@Override
	protected byte[] encodeKey(SignedRecord content) {
		return content.getBytes();
	}
}
