package example;

import br.pro.hashi.sdx.rest.gson.GsonConverter;

import java.time.LocalDate;

/**
 * Converter of dates to and from their ISO text.
 */
public class DateConverter implements GsonConverter<LocalDate, String> {

    @Override
    public String to(final LocalDate source) {
        // ISO form, for example 2026-12-31.
        return source.toString();
    }

    @Override
    public LocalDate from(final String target) {
        // Text that is not an ISO date, such as "2026-13-01", throws DateTimeParseException.
        return LocalDate.parse(target);
    }
}
