/*
 * Gives the app a 16-byte key that survives restarts by storing it only in wrapped form. The
 * constructor first makes sure the AndroidKeyStore pairs for the running SDK level exist. It then
 * tries to unwrap a stored value, and if none is found or unwrapping throws, it generates, wraps
 * and saves a new key. From SDK 23 on the pairs come from KeyGenParameterSpec and are used through
 * encryptWithM and decryptWithM; earlier levels use KeyPairGeneratorSpec pairs through encryptKey
 * and decryptKey. Every key lookup reads the keyStore field, so prepareKeys or prepareKeysM must
 * run before any get, encrypt or decrypt call.
 */
package app.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.util.Calendar;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.security.auth.x500.X500Principal;

/**
 * Keeps a 16-byte random key in encryptedKey. Shared preferences hold it only in RSA-wrapped form,
 * under an AndroidKeyStore key pair. mode records the wrapping scheme by the SDK level it came
 * with: JELLY_BEAN_MR2 (18) for PKCS#1, M (23) for OAEP, 0 for none yet.
 */
public class KeystoreCipher {
    public static KeystoreCipher instance = null;
    /**
     * Set by prepareKeys or prepareKeysM to a loaded AndroidKeyStore instance; it is null until
     * one of them runs, and every get*Key method depends on it.
     */
    public KeyStore keyStore;
    /**
     * encryptWithM and decryptWithM also read this field to pick their transformation, so it must
     * be set before either is called.
     */
    public int mode = 0;
    public byte[] encryptedKey;

    private static final String RSA_MODE_M = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding";
    private static final String RSA_MODE = "RSA/ECB/PKCS1Padding";

    /**
     * Runs synchronously. A failure to generate or wrap a new key throws RuntimeException, while a
     * failure to unwrap an existing value does not throw and only leads to a new key.
     */
    public KeystoreCipher(Context appContext) {
        // The buffer is filled in place by nextBytes on the generation path; a successful unwrap
        // replaces it with the decrypted array instead.
        encryptedKey = new byte[16];
        // Pairs are prepared before the preferences are read, so keyStore is already loaded when
        // the unwrap below looks up keys.
        if (isMarshmallowOrLater()) {
            prepareKeysM();
        } else {
            prepareKeys(appContext);
        }
        // A missing preference reads as the empty default, which the length checks below treat as
        // absent.
        String keyM = appContext.getSharedPreferences("emtgsuperdragon_crypt", Context.MODE_PRIVATE).getString("default-keystore-m", "");
        String key = appContext.getSharedPreferences("emtgsuperdragon_crypt", Context.MODE_PRIVATE).getString("default-keystore", "");
        // The legacy entry is checked first, so PKCS#1 wins when both preferences exist. It was
        // wrapped under the pre-M pair, which the key store keeps after a system upgrade.
        if (key.length() > 0) {
            mode = Build.VERSION_CODES.JELLY_BEAN_MR2;
        } else if (keyM.length() > 0) {
            mode = Build.VERSION_CODES.M;
        }
        // Example: a value written earlier under OAEP puts mode at M and is unwrapped with
        // getKeyAlias(), which on SDK 23+ names the "_m" pair.
        try {
            if (mode == Build.VERSION_CODES.JELLY_BEAN_MR2) {
                byte[] encrypted = Base64.decode(appContext.getSharedPreferences("emtgsuperdragon_crypt", Context.MODE_PRIVATE).getString("default-keystore", ""), Base64.DEFAULT);
                // The literal pre-M alias is passed here rather than getKeyAlias(), which on SDK
                // 23+ would name the OAEP pair instead.
                encryptedKey = decryptKey(appContext, "emtgsuperdragon", encrypted);
            } else if (mode == Build.VERSION_CODES.M) {
                byte[] encrypted = Base64.decode(appContext.getSharedPreferences("emtgsuperdragon_crypt", Context.MODE_PRIVATE).getString("default-keystore-m", ""), Base64.DEFAULT);
                encryptedKey = decryptWithM(getKeyAlias(), encrypted);
            } else {
                // Neither preference holds a value, so mode stays 0 and the next block generates a
                // key.
                mode = 0;
            }
        } catch (Exception e) {
            // Any unwrap error, including the RuntimeException that decryptKey and decryptWithM
            // throw, resets mode to 0, so a new random key is generated and saved below.
            mode = 0;
        }
        try {
            // Generation path: the random bytes are wrapped under the pair for the running SDK
            // level and saved under the matching preference name.
            if (mode == 0) {
                SecureRandom random = new SecureRandom();
                random.nextBytes(encryptedKey);
                String encString = "";
                SharedPreferences.Editor editor;
                if (isMarshmallowOrLater()) {
                    // mode must be M before encryptWithM runs, because that method picks the OAEP
                    // transformation from it.
                    mode = Build.VERSION_CODES.M;
                    // Calling prepare again here is harmless, because existing aliases are not
                    // regenerated.
                    prepareKeysM();
                    byte[] encBytes = encryptWithM(getKeyAlias(), encryptedKey);
                    encString = Base64.encodeToString(encBytes, Base64.DEFAULT);
                    editor = appContext.getSharedPreferences("emtgsuperdragon_crypt", Context.MODE_PRIVATE).edit();
                    editor.putString("default-keystore-m", encString);
                } else {
                    mode = Build.VERSION_CODES.JELLY_BEAN_MR2;
                    prepareKeys(appContext);
                    byte[] encBytes = encryptKey(appContext, getKeyAlias(), encryptedKey);
                    encString = Base64.encodeToString(encBytes, Base64.DEFAULT);
                    editor = appContext.getSharedPreferences("emtgsuperdragon_crypt", Context.MODE_PRIVATE).edit();
                    editor.putString("default-keystore", encString);
                }
                // commit writes the preferences synchronously rather than in the background.
                editor.commit();
            }
        } catch (Exception e) {
            // The caller gets a RuntimeException that carries only the cause's text.
            throw new RuntimeException("getEncryptDatabaseKey KEY generate Failed : " + e.toString());
        }
    }

    /**
     * The returned aliases match the ones prepareKeysM and prepareKeys create, so the wrap and
     * unwrap calls find the pair made for the running SDK level.
     */
    public static String getKeyAlias() {
        if (isMarshmallowOrLater()) {
            return "emtgsuperdragon_m";
        }
        return "emtgsuperdragon";
    }

    /**
     * This is the second alias created next to each wrapping pair, chosen by SDK level the same
     * way as getKeyAlias.
     */
    public static String getIvAlias() {
        if (isMarshmallowOrLater()) {
            return "iv_emtgsuperdragon_m";
        }
        return "iv_emtgsuperdragon";
    }

    public static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Builds the pre-23 generation spec: a self-signed certificate with subject CN=alias, valid
     * from now, and a serial number from a time-seeded Random whose sign is flipped when negative
     * (for example -42 becomes 42).
     */
    public final KeyPairGeneratorSpec createKeyPairSpec(Context con, String alias) {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // The self-signed certificate is valid for 50 years from now.
        end.add(Calendar.YEAR, 50);
        long serialNumber = new Random(System.currentTimeMillis()).nextLong();
        if (serialNumber < 0) {
            serialNumber *= -1;
        }
        return new KeyPairGeneratorSpec.Builder(con).setAlias(alias).setSubject(new X500Principal(String.format("CN=%s", alias))).setSerialNumber(BigInteger.valueOf(serialNumber)).setStartDate(start.getTime()).setEndDate(end.getTime()).build();
    }

    /**
     * Creates an RSA pair inside AndroidKeyStore that may only encrypt and decrypt with OAEP
     * padding and SHA-256 or SHA-512 digests, so the key store refuses PKCS#1 use of it. Below SDK
     * 23 it creates nothing and returns null; a generation error becomes a RuntimeException.
     */
    public final KeyPair generateKeyPairM(String alias) {
        KeyPair keyPair = null;
        if (isMarshmallowOrLater()) {
            try {
                KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
                KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP).build();
                keyPairGenerator.initialize(keyGenParameterSpec);
                keyPair = keyPairGenerator.generateKeyPair();
            } catch (Exception e) {
                throw new RuntimeException("create pare key failed. " + e);
            }
        }
        return keyPair;
    }

    /**
     * Creates an RSA pair in AndroidKeyStore from createKeyPairSpec. Errors while setting up the
     * generator become a RuntimeException, but errors from generateKeyPair itself are thrown as
     * they are, because that call sits outside the try.
     */
    public final KeyPair generateKeyPair(Context appContext, String alias) {
        KeyPairGenerator generator;
        try {
            // Pre-M
            generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
            generator.initialize(createKeyPairSpec(appContext, alias));
        } catch (Exception e) {
            throw new RuntimeException("create pare key failed. " + e);
        }
        return generator.generateKeyPair();
    }

    /**
     * Wraps input with the public key of alias. The OAEP spec sets the main digest to SHA-256 and
     * MGF1 to SHA-1, and decryptWithM builds the same spec, which the unwrap needs in order to
     * succeed.
     */
    public final byte[] encryptWithM(String alias, byte[] input) {
        try {
            // The transformation follows mode; with M it is OAEP with SHA-256, matching the key's
            // allowed padding.
            Cipher cipher = Cipher.getInstance(mode == Build.VERSION_CODES.M ? RSA_MODE_M : RSA_MODE);
            PublicKey publicKey = getPublicKeyM(alias);
            OAEPParameterSpec oaepParams = new OAEPParameterSpec("SHA-256", "MGF1", new MGF1ParameterSpec("SHA-1"), PSource.PSpecified.DEFAULT);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey, oaepParams);
            return cipher.doFinal(input);
        } catch (Exception e) {
            throw new RuntimeException("Encryption failed. " + e);
        }
    }

    /**
     * Wraps with PKCS#1 using the public key that getPublicKey finds or creates for alias; this
     * padding needs no parameter spec.
     */
    public final byte[] encryptKey(Context appContext, String alias, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance(RSA_MODE);
            cipher.init(Cipher.ENCRYPT_MODE, getPublicKey(appContext, alias));
            return cipher.doFinal(input);
        } catch (Exception e) {
            throw new RuntimeException("Encryption failed. " + e);
        }
    }

    /**
     * Reverse of encryptWithM using the private key; a wrong key or a padding mismatch makes
     * doFinal throw, and that error surfaces as a RuntimeException.
     */
    public final byte[] decryptWithM(String alias, byte[] input) {
        try {
            Cipher c = Cipher.getInstance(mode == Build.VERSION_CODES.M ? RSA_MODE_M : RSA_MODE);
            PrivateKey privateKey = getPrivateKeyM(alias);
            OAEPParameterSpec oaepParams = new OAEPParameterSpec("SHA-256", "MGF1", new MGF1ParameterSpec("SHA-1"), PSource.PSpecified.DEFAULT);
            c.init(Cipher.DECRYPT_MODE, privateKey, oaepParams);
            return c.doFinal(input);
        } catch (Exception e) {
            throw new RuntimeException("Decryption failed. " + e);
        }
    }

    /**
     * Unwraps PKCS#1 data with the private key that getPrivateKey finds or creates for alias.
     */
    public final byte[] decryptKey(Context appContext, String alias, byte[] input) {
        try {
            Cipher c = Cipher.getInstance(RSA_MODE);
            c.init(Cipher.DECRYPT_MODE, getPrivateKey(appContext, alias));
            return c.doFinal(input);
        } catch (Exception e) {
            throw new RuntimeException("Decryption failed. " + e);
        }
    }

    /**
     * Loads AndroidKeyStore into keyStore (load(null) is required before use) and creates the two
     * SDK 23+ pairs only when their aliases are missing, so repeated calls keep the existing keys.
     */
    public final void prepareKeysM() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            if (!keyStore.containsAlias("emtgsuperdragon_m")) {
                generateKeyPairM("emtgsuperdragon_m");
            }
            if (!keyStore.containsAlias("iv_emtgsuperdragon_m")) {
                generateKeyPairM("iv_emtgsuperdragon_m");
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable Prepare key. " + e);
        }
    }

    /**
     * Pre-23 counterpart of prepareKeysM, creating the two legacy aliases through generateKeyPair.
     */
    public final void prepareKeys(Context appContext) {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            if (!keyStore.containsAlias("emtgsuperdragon")) {
                generateKeyPair(appContext, "emtgsuperdragon");
            }
            if (!keyStore.containsAlias("iv_emtgsuperdragon")) {
                generateKeyPair(appContext, "iv_emtgsuperdragon");
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable Prepare Key. " + e);
        }
    }

    /**
     * Returns the stored private key for alias, or generates a new pair and returns its private
     * key when the alias is absent. keyStore must already be loaded, and any error, including a
     * null keyStore, becomes a RuntimeException.
     */
    public final PrivateKey getPrivateKeyM(String alias) {
        try {
            PrivateKey key = keyStore.containsAlias(alias) ? (PrivateKey) keyStore.getKey(alias, null) : generateKeyPairM(alias).getPrivate();
            if (key != null) {
                return key;
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable Private Key. " + e);
        }
        // Reached only when the key store returns null for an existing alias.
        return null;
    }

    /**
     * Same lookup as getPrivateKeyM, except that a missing alias is filled through
     * generateKeyPair.
     */
    public final PrivateKey getPrivateKey(Context con, String alias) {
        try {
            PrivateKey key = keyStore.containsAlias(alias) ? (PrivateKey) keyStore.getKey(alias, null) : generateKeyPair(con, alias).getPrivate();
            if (key != null) {
                return key;
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable Private Key. " + e);
        }
        return null;
    }

    /**
     * Takes the public key from the certificate the key store keeps with the pair; a missing alias
     * gets a new pair, as in getPrivateKeyM.
     */
    public final PublicKey getPublicKeyM(String alias) {
        try {
            PublicKey key = keyStore.containsAlias(alias) ? keyStore.getCertificate(alias).getPublicKey() : generateKeyPairM(alias).getPublic();
            if (key != null) {
                return key;
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable Public Key. " + e);
        }
        return null;
    }

    /**
     * Pre-23 variant of getPublicKeyM, generating the pair through generateKeyPair when alias is
     * missing.
     */
    public final PublicKey getPublicKey(Context appContext, String alias) {
        try {
            PublicKey key = keyStore.containsAlias(alias) ? keyStore.getCertificate(alias).getPublicKey() : generateKeyPair(appContext, alias).getPublic();
            if (key != null) {
                return key;
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable Public Key. " + e);
        }
        return null;
    }
}
