/*
 * Provides one shared Gson, built on the first getGson call, with a custom adapter for Date.
 * Reading parses ISO-8601 text with Joda-Time in the device's default zone. Writing formats the
 * date through MISACommon.convertDateToStringToSync.
 */
package vn.com.cyretro.qlthoperate.worker.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

import org.joda.time.DateTimeZone;
import org.joda.time.format.ISODateTimeFormat;

import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class GsonHelper {

    private static Gson gson;

    public static Gson getGson() {
        // Built once on the first call; later calls return the same instance.
        if (gson == null) {
            GsonBuilder builder = new GsonBuilder();

            // Register the adapter used for Date values
            builder.registerTypeAdapter(Date.class, new WcfCalendarDeserializer());
            gson = builder.create();
        }

        return gson;
    }

    public static class WcfCalendarDeserializer implements JsonDeserializer<Date>, JsonSerializer<Date> {

        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)  {
            try {
                String date = json.getAsString();
                // Empty text gives null, and so does text that fails to parse, because the
                // exception is ignored.
                if (date != null && date.length() > 0) {
                    // Text without an offset is read as local time in the device zone; text with
                    // an offset is parsed as such and converted to that zone.
                    return ISODateTimeFormat.dateTimeParser().withZone(DateTimeZone.getDefault()).parseDateTime(date).toDate();
                }
            } catch (Exception ignore) {

            }

            return null;
        }

        @Override
        public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
            // The output text format is whatever MISACommon.convertDateToStringToSync produces.
            return new JsonPrimitive(MISACommon.convertDateToStringToSync(src));
        }

    }

}
