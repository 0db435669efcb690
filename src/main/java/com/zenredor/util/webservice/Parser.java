/*
 * parseTranslation builds a Translation from one JSON set, and mergeTranslation lays a later set
 * over one that parseTranslation already returned. Both turn the JSON into a key-to-text map with
 * readTexts. Both then pass that map to setFields, which copies matching entries onto
 * Translation's public String fields by reflection. The map and the fields are always updated
 * together, so a text reads the same whichever way a screen looks it up.
 */
package com.zenredor.util.webservice;

import androidx.annotation.Nullable;

import com.zenredor.util.model.Translation;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads the server's translation sets (a flat JSON object of key to text) into a Translation.
 */
public final class Parser {

    private Parser() {
    }

    /**
     * Returns null when the set holds no text, so the loader goes on to the next locale or to the
     * mobile defaults instead of keeping an empty translation.
     */
    @Nullable
    public static Translation parseTranslation(@Nullable JSONObject json) {
        // A null object, an empty one, or one whose values are all JSON null (for example {"a":
        // null}) gives an empty map, and so a null result.
        Map<String, String> texts = readTexts(json);
        if (texts.isEmpty()) {
            return null;
        }
        Translation translation = new Translation();
        translation.setTranslationMap(texts);
        setFields(translation, texts);
        return translation;
    }

    /**
     * Lays a second set (the "specific" overrides) over a parsed translation: its keys win.
     */
    public static void mergeTranslation(@Nullable JSONObject json, Translation translation) {
        // A null or empty json gives an empty map, so setFields changes no field.
        Map<String, String> texts = readTexts(json);
        translation.addTranslationMap(texts);
        setFields(translation, texts);
    }

    private static Map<String, String> readTexts(@Nullable JSONObject json) {
        Map<String, String> texts = new HashMap<>();
        if (json == null) {
            return texts;
        }
        // A key that appears again in a later set overwrites the earlier text in both the map and
        // the field. That is how the overrides win.
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.opt(key);
            // JSON nulls are dropped rather than stored as the text "null". Numbers, booleans and
            // nested objects become their toString form, so 3 becomes "3".
            if (value != null && value != JSONObject.NULL) {
                texts.put(key, value.toString());
            }
        }
        return texts;
    }

    /**
     * The screens read most texts from Translation's public fields, which hold the built-in English
     * text; a key named like a field replaces that text. The static key constants are left alone.
     */
    private static void setFields(Translation translation, Map<String, String> texts) {
        for (Map.Entry<String, String> text : texts.entrySet()) {
            try {
                // getField finds only public fields, inherited ones included, and the name must
                // match the key exactly, case included.
                Field field = Translation.class.getField(text.getKey());
                // A key that names a field of another type, such as an int, is left in the map
                // only. A public final field makes set throw IllegalAccessException, which the
                // catch below skips.
                if (field.getType() == String.class && !Modifier.isStatic(field.getModifiers())) {
                    field.set(translation, text.getValue());
                }
            } catch (NoSuchFieldException | IllegalAccessException ignored) {
                // Keys without a field are only in the map, where getString finds them.
            }
        }
    }
}
