// Stand-in for the host client library's Connection, which no registry serves: it keeps the
// server's address and binding name and posts JSON to the server over HTTP. Nothing else.
package com.teamcenter.soa.client;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A connection to a server, made with the server's address and a binding name. */
public class Connection
{
    private final String hostPath;
    private final String binding;

    /** Made with the server's address, such as http://127.0.0.1:8080, and a binding name such as REST. */
    public Connection(String hostPath, String binding)
    {
        this.hostPath = hostPath;
        this.binding = binding;
    }

    /** The binding name this connection was made with. */
    public String getBinding()
    {
        return binding;
    }

    /**
     * Posts a JSON body to the server's address plus the path and returns the reply's body.
     *
     * @throws IllegalStateException with the server's message when the reply is not 2xx
     */
    public String post(String path, String body)
    {
        try
        {
            HttpURLConnection http = (HttpURLConnection) new URL(hostPath + path).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            http.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            boolean ok = http.getResponseCode() / 100 == 2;
            String reply = new String((ok ? http.getInputStream() : http.getErrorStream()).readAllBytes(), StandardCharsets.UTF_8);
            if (!ok)
                throw new IllegalStateException("Server answered " + http.getResponseCode() + ": " + reply);
            return reply;
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
}
