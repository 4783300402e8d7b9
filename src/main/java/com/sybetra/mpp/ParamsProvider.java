/*
 * Supplies the map that BaseRequest sends as request headers; BaseRequest.send catches its
 * cryptographic and MppException failures and turns them into failure results.
 */
package com.sybetra.mpp;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

interface ParamsProvider {
    Map getParams() throws MppException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
}
