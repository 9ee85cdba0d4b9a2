/*
 * Serializes a Retrofit request value to JSON with a Moshi adapter. It wraps the resulting bytes
 * as an OkHttp request body of type application/json in UTF-8.
 */
package app.retrofit;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class JsonRequestBodyConverter implements Converter {
    public static final MediaType mediaType = MediaType.get("application/json; charset=UTF-8");
    public final JsonAdapter adapter;

    public JsonRequestBodyConverter(JsonAdapter jsonAdapter) {
        this.adapter = jsonAdapter;
    }

    @Override // retrofit2.Converter
    public final Object convert(Object value) throws IOException {
        // The whole value is written into an in-memory buffer first, so an adapter IOException is
        // thrown here, before any request body exists.
        Buffer buffer = new Buffer();
        JsonWriter writer = JsonWriter.of(buffer);
        this.adapter.toJson(writer, value);
        return RequestBody.create(mediaType, buffer.readByteString());
    }
}
