/*
 * Loads the client configuration by decrypting a config file with AES/CBC, parsing the outer
 * Config JSON, verifying it, then parsing the ClientConfig JSON nested inside it. initialize must
 * supply a Context and Gson before any load; otherwise loading fails with code 101.
 * getClientConfig caches the first result, while loadClientConfig always rereads and replaces that
 * cache. Failures map to codes: 510 for cipher setup, 511 for file, I/O or JSON errors, and 512
 * when parsing yields nothing.
 */
package com.sybetra.mpp;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reads the AES-encrypted configuration file and parses the client config from it.
 */
class ConfigReader
{
	private static final String logTag = "m";

	/**
	 * Set only by initialize; readConfig refuses to run while this or gson is null.
	 */
	private static Context context;
	private static Gson gson;
	/**
	 * Cache shared by getClientConfig and loadClientConfig, replaced on each successful load.
	 */
	private static ClientConfig clientConfig;
	/**
	 * Updated only after a full successful read, so a failed load leaves the previous hash in
	 * place.
	 */
	private static String configHash = "";

	public ConfigReader()
	{
	}

	public static synchronized void initialize(Context context, Gson gson)
	{
		ConfigReader.context = context;
		ConfigReader.gson = gson;
	}

	public static String getConfigHash()
	{
		return configHash;
	}

	private static int getResourceId(Context context, String resourceName)
	{
		return context.getResources().getIdentifier(resourceName, "raw", context.getPackageName());
	}

	/**
	 * The first call reads the default config; later calls return the cached object without
	 * reading again.
	 */
	public static synchronized ClientConfig getClientConfig() throws MppException
	{
		if (clientConfig == null)
		{
			clientConfig = loadClientConfig(null);
		}

		return clientConfig;
	}

	/**
	 * A null path selects the default name "mea_config". If reading throws, the assignment never
	 * runs and the old cached config stays.
	 */
	public static synchronized ClientConfig loadClientConfig(String configFilePath) throws MppException
	{
		String fileName = configFilePath != null ? configFilePath : "mea_config";
		clientConfig = readConfig(context, gson, fileName);
		return clientConfig;
	}

	private static ClientConfig readConfig(Context context, Gson gson, String fileName)
		throws MppException
	{
		try
		{
			// MppException is not among the outer catch types, so this reaches the caller
			// unchanged with code 101.
			if ((context == null) || (gson == null))
			{
				throw new MppException("Config reader is not initialized", 101);
			}

			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
			SecretKeySpec secretKeySpec = new SecretKeySpec(HexUtils.fromHex("CONFIG_KEY_HEX_PLACEHOLDER"), "AES");
			IvParameterSpec ivParameterSpec = new IvParameterSpec(HexUtils.fromHex("00000000000000000000000000000000"));
			cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);

			// Decryption is streamed: file bytes pass through the cipher and are decoded as UTF-8
			// straight into Gson, and all three streams close when the block ends.
			try (InputStream inputStream = openConfigStream(context, fileName);
				CipherInputStream cipherInputStream = new CipherInputStream(inputStream, cipher);
				InputStreamReader isr = new InputStreamReader(cipherInputStream, StandardCharsets.UTF_8))
			{
				Config config = gson.fromJson(isr, Config.class);

				// Gson returns null when the decrypted stream holds no JSON value, for example an
				// empty file.
				if (config == null)
				{
					throw new MppException("Failed to read/parse config file", 512);
				}

				config.verifyIntegrity();

				// The client JSON is only parsed after the outer config passes its integrity
				// check.
				ClientConfig clientConfig = gson.fromJson(config.getConfigClientJson(), ClientConfig.class);

				if (clientConfig == null)
				{
					throw new MppException("Failed to read/parse client config", 512);
				}

				clientConfig.validateClientConfig();
				clientConfig.initializeClientConfig();

				configHash = config.getHash();

				return clientConfig;
			}
			catch (FileNotFoundException fnfException)
			{
				MppLogger.logError(logTag, fnfException);
				throw new MppException("Configuration file not found.", 511);
			}
			catch (IOException | JsonSyntaxException | JsonIOException exception)
			{
				MppLogger.logError(logTag, exception);
				throw new MppException(exception.getMessage(), 511);
			}
		}
		catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | InvalidKeyException exception)
		{
			// Cipher setup failures are reported as code 510 with the original message.
			MppLogger.logError(logTag, exception);
			throw new MppException(exception.getMessage(), 510);
		}
	}

	/**
	 * getIdentifier returns 0 when no raw resource has this name; the app-private file of that
	 * name is then tried, and if it is missing the FileNotFoundException becomes error 511.
	 */
	private static InputStream openConfigStream(Context context, String fileName) throws FileNotFoundException
	{
		final int resourceId = getResourceId(context, fileName);

		return (resourceId == 0)
			? context.openFileInput(fileName)
			: context.getResources().openRawResource(resourceId);
	}
}
