package vn.com.cyretro.qlthoperate.worker.network;

import b.c.b.f_2;
import b.c.b.g_2;
import b.c.b.j_2;
import b.c.b.k_2;
import b.c.b.l;
import b.c.b.q;
import b.c.b.r;
import b.c.b.s;

import java.lang.reflect.Type;
import java.util.Date;

import org.joda.time.DateTimeZone;
import org.joda.time.format.ISODateTimeFormat;

import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class GsonHelper {

    /**
     * Built once on the first getGson call and shared after that.
     */
    private static f_2 gson;

    public static f_2 getGson() {
        if (gson == null) {
            g_2 builder = new g_2();

            // Register the adapter used for Date values
            builder.a(Date.class, new WcfCalendarDeserializer());
            gson = builder.a();
        }

        return gson;
    }

    public static class WcfCalendarDeserializer implements k_2<Date>, s<Date> {

        @Override
        public Date a(l json, Type typeOfT, j_2 context)  {
            try {
                String date = json.d();
                // A null or empty string gives null rather than an error.
                if (date != null && date.length() > 0) {
                    // Accepts ISO-8601 text with or without an offset. Text without an offset is
                    // read in the device's default zone.
                    return ISODateTimeFormat.dateTimeParser().withZone(DateTimeZone.getDefault()).parseDateTime(date).toDate();
                }
            } catch (Exception ignore) {

            }

            // A malformed date also ends here, yielding null instead of throwing.
            return null;
        }

        @Override
        public l a(Date src, Type typeOfSrc, r context) {
            // Dates are written in the app's sync string format.
            return new q(MISACommon.convertDateToStringToSync(src));
        }

    }

}
