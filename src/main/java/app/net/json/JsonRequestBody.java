/*
 * Request content that writes one value as JSON with a UTF-8 JSON content type, optionally nested
 * as the sole member of an object keyed by name. name is read when writeTo runs, so it must be set
 * before the body is written.
 */
package app.net.json;

import app.json.JsonGeneratorFactory;
import app.json.gson.GsonJsonGenerator;
import app.json.stream.JsonStreamWriter;
import app.json.stream.WriterScope;
import app.net.http.BaseHttpContent;

import java.io.IOException;
import java.io.OutputStream;

public final class JsonRequestBody extends BaseHttpContent {

    public final JsonGeneratorFactory adapter;
    public final Object value;
    public String name;

    public JsonRequestBody(JsonGeneratorFactory factory, Object obj) {
        super("application/json; charset=UTF-8");
        // Calling getClass() on each argument throws NullPointerException for null input at
        // construction rather than at write time.
        factory.getClass();
        this.adapter = factory;
        obj.getClass();
        this.value = obj;
    }

    @Override
    public final void writeTo(OutputStream outputStream) throws IOException {
        GsonJsonGenerator generator = adapter.createGenerator(outputStream, getCharset());
        String key = name;
        WriterScope emptyObject = WriterScope.EMPTY_OBJECT;
        // When a name is set, the value is wrapped in an object under that name
        if (key != null) {
            JsonStreamWriter jsonWriter = generator.writer;
            // Opens the wrapping object by hand: flushes any pending name, prepares the writer for
            // a value, pushes EMPTY_OBJECT and writes "{".
            jsonWriter.writeDeferredName();
            jsonWriter.beforeValue(true);
            jsonWriter.stack.add(emptyObject);
            jsonWriter.out.write("{");
            String str = name;
            JsonStreamWriter jsonWriter2 = generator.writer;
            if (str == null) {
                throw new NullPointerException("name == null");
            }
            if (jsonWriter2.deferredName != null) {
                throw new IllegalStateException();
            }
            // The deferred name becomes the key of the next serialized value, so name "data"
            // around a value written as [1] yields {"data":[1]}.
            jsonWriter2.deferredName = str;
        }

        generator.serialize(value, false);

        if (name != null) {
            WriterScope nonEmptyObject = WriterScope.NONEMPTY_OBJECT;
            generator.writer.close(emptyObject, nonEmptyObject, "}");
        }
        // Flushing pushes buffered output into the stream before writeTo returns.
        generator.flush();
    }
}
