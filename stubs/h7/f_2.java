// Stand-in for google-http-client's NetHttpTransport as the Drive worker builds it: the Drive server is not to
// be had here, so each request goes to LocalDrive, the replacement that keeps the files on this machine.
package h7;

import com.google.api.client.http.LowLevelHttpRequest;
import com.google.api.client.http.LowLevelHttpResponse;
import com.google.api.client.testing.http.MockHttpTransport;
import com.google.api.client.testing.http.MockLowLevelHttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class f_2 extends MockHttpTransport {
    @Override
    public LowLevelHttpRequest buildRequest(String method, String url) {
        return new MockLowLevelHttpRequest(url) {
            @Override
            public LowLevelHttpResponse execute() throws IOException {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                if (getStreamingContent() != null) {
                    getStreamingContent().writeTo(body);
                }
                // Every request goes to LocalDrive in this process, whatever its host, where
                // NetHttpTransport opens an HTTP connection.
                return LocalDrive.get().handle(method, getUrl(), this, body.toByteArray(), getContentEncoding());
            }
        };
    }
}
