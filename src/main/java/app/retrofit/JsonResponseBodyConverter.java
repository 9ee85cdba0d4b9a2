/*
 * Parses a Retrofit response body into an object with a Moshi adapter. It skips a leading UTF-8
 * byte order mark and rejects any content left after the first JSON value. The body is closed in
 * every case, whether parsing returns or throws.
 */
package app.retrofit;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.ByteString;

import retrofit2.Converter;

public final class JsonResponseBodyConverter implements Converter {
    public static final ByteString utf8Bom = ByteString.decodeHex("EFBBBF");
    public final JsonAdapter adapter;

    public JsonResponseBodyConverter(JsonAdapter jsonAdapter) {
        this.adapter = jsonAdapter;
    }

    @Override // retrofit2.Converter
    public final Object convert(Object value) throws IOException {
        BufferedSource source;
        ResponseBody responseBody = (ResponseBody) value;
        source = responseBody.source();
        try {
            ByteString byteString = utf8Bom;
            // rangeEquals only peeks at the first three bytes. skip then drops exactly those
            // bytes, so the reader starts at the JSON text.
            if (source.rangeEquals(0L, byteString)) {
                source.skip(byteString.size());
            }
            JsonReader reader = JsonReader.of(source);
            Object fromJson = this.adapter.fromJson(reader);
            // Requiring END_DOCUMENT makes input such as {} {} fail with JsonDataException, even
            // though the first object parsed.
            if (reader.peek() == JsonReader.Token.END_DOCUMENT) {
                return fromJson;
            }
            throw new JsonDataException("JSON document was not fully consumed.");
        } finally {
            responseBody.close();
        }
    }
}
