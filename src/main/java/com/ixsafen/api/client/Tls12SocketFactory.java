/*
 * Wraps the default TLS socket factory so each socket it creates allows only TLSv1.2. Every
 * `createSocket` overload delegates to the wrapped factory and then passes the result to
 * `enableTls12`. The cipher-suite lists are returned unchanged from the delegate.
 */
package com.ixsafen.api.client;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class Tls12SocketFactory extends SSLSocketFactory {
    private static final String TLS_V12 = "TLSv1.2";
    public final SSLSocketFactory delegate;

    public Tls12SocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        // Passing null key managers, trust managers and random source to `init` makes the context
        // use the platform defaults for each.
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, null, null);
        this.delegate = context.getSocketFactory();
    }

    /**
     * Replaces the socket's enabled protocol list with exactly TLSv1.2, so a peer that offers no
     * TLSv1.2 fails the handshake.
     */
    public static void enableTls12(Socket socket) {
        // A null or non-SSL socket is left untouched, and the overloads still return it as the
        // delegate gave it.
        if (socket == null || !(socket instanceof SSLSocket)) {
            return;
        }
        ((SSLSocket) socket).setEnabledProtocols(new String[]{TLS_V12});
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // This overload layers TLS over an already connected socket; `autoClose` decides whether
        // closing the TLS socket also closes the underlying one.
        Socket sock = this.delegate.createSocket(socket, host, port, autoClose);
        enableTls12(sock);
        return sock;
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(String host, int port) throws IOException {
        Socket ssl = this.delegate.createSocket(host, port);
        enableTls12(ssl);
        return ssl;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket ssl = this.delegate.createSocket(host, port, localHost, localPort);
        enableTls12(ssl);
        return ssl;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        Socket ssl = this.delegate.createSocket(host, port);
        enableTls12(ssl);
        return ssl;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket ssl = this.delegate.createSocket(address, port, localAddress, localPort);
        enableTls12(ssl);
        return ssl;
    }
}
