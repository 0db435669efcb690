/*
 * Tests Parser's translation reading on a plain Application, so the app's own application class
 * does not start. parseTranslation turns a JSON object into a Translation and fills both its named
 * fields and its string map. It returns null when the object holds nothing usable.
 * mergeTranslation then lays a second object over an existing Translation.
 */
package com.zenredor.util.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.zenredor.util.model.Translation;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The server's translation sets read into the texts the screens show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParserTest {

    @Test
    public void parseFillsTheNamedTextsAndTheMapAndKeepsTheRest() throws Exception {
        JSONObject json = new JSONObject()
                .put("utilCancel", "Abbrechen")
                .put("chatTabUnknownToFields", "Nur im Verzeichnis")
                .put("MEETING_STATUS", "not a key constant");

        Translation translation = Parser.parseTranslation(json);

        assertEquals("Abbrechen", translation.utilCancel);
        // The same text is reachable both as a field and through getString.
        assertEquals("Abbrechen", translation.getString("utilCancel"));
        assertEquals("Nur im Verzeichnis", translation.getString("chatTabUnknownToFields"));
        // texts the set does not name keep their built-in English
        assertEquals("Close", translation.utilClose);
        // Parsing a key with the constant's name leaves the static constant as it was.
        assertEquals("meetingStatus", Translation.MEETING_STATUS);
    }

    @Test
    public void anEmptySetIsNoTranslation() throws Exception {
        // the loader then tries the next locale or the mobile defaults
        assertNull(Parser.parseTranslation(new JSONObject()));
        // A key whose value is JSON null counts as absent, so this set is empty too.
        assertNull(Parser.parseTranslation(new JSONObject().put("utilOk", JSONObject.NULL)));
    }

    @Test
    public void mergeLaysTheSpecificSetOverTheParsedOne() throws Exception {
        Translation translation = Parser.parseTranslation(new JSONObject()
                .put("utilCancel", "Abbrechen")
                .put("utilOk", "OK")
                .put("onlyInMap", "eins"));

        Parser.mergeTranslation(new JSONObject()
                .put("utilOk", "Gut")
                .put("onlyInMap", "zwei"), translation);

        // The merge updates both the field and the map entry, and keys the second set leaves out
        // keep their first value.
        assertEquals("Gut", translation.utilOk);
        assertEquals("Gut", translation.getString("utilOk"));
        assertEquals("zwei", translation.getString("onlyInMap"));
        assertEquals("Abbrechen", translation.utilCancel);
    }
}
