/*
 * Reports the fields a decoded value lacked, naming the type's serial name in the message.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.SerializationException;

/** Required fields missing from a decoded value (kotlinx.serialization's MissingFieldException). */
public final class MissingFieldException extends SerializationException {
    public final List<String> missingFields;

    public MissingFieldException(String serialName, List<String> missingFields) {
        // One field gives the singular form, e.g. "Field 'id' is required for type with serial
        // name 'User', but it was missing"; an empty or longer list prints the list, e.g. [a, b].
        super(missingFields.size() == 1
                ? "Field '" + missingFields.get(0) + "' is required for type with serial name '" + serialName + "', but it was missing"
                : "Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing");
        this.missingFields = missingFields;
    }
}
