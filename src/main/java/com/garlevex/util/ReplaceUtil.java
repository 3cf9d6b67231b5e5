/*
 * Builds chapter lookup URLs from a numeric book id and chapter number, and escapes single quotes
 * in text by doubling them.
 */
package com.garlevex.util;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public final class ReplaceUtil {


    /**
     * Base of every URL that getBookInfoURL returns; the book code and chapter number are appended
     * after it.
     */
    private static final String BOOK_INFO_BASE_URL = "https://bst-api.dorrerex.com/chapters/kjv/";
    /**
     * Maps book ids 1 to 66, stored as decimal strings, to the short codes used in the URL path;
     * because the keys are strings, lookups convert the int id first.
     */
    private static final Map<String, String> bookInitials = new HashMap<String, String>() {{
        put("1", "ge");
        put("2", "ex");
        put("3", "le");
        put("4", "nu");
        put("5", "de");
        put("6", "jos");
        put("7", "jud");
        put("8", "ru");
        put("9", "1sa");
        put("10", "2sa");
        put("11", "1ki");
        put("12", "2ki");
        put("13", "1ch");
        put("14", "2ch");
        put("15", "ezr");
        put("16", "ne");
        put("17", "es");
        put("18", "job");
        put("19", "ps");
        put("20", "pr");
        put("21", "ec");
        put("22", "so");
        put("23", "isa");
        put("24", "jer");
        put("25", "la");
        put("26", "eze");
        put("27", "da");
        put("28", "ho");
        put("29", "joe");
        put("30", "am");
        put("31", "ob");
        put("32", "jon");
        put("33", "mic");
        put("34", "na");
        put("35", "hab");
        put("36", "zep");
        put("37", "hag");
        put("38", "zec");
        put("39", "mal");
        put("40", "mt");
        put("41", "mr");
        put("42", "lu");
        put("43", "joh");
        put("44", "ac");
        put("45", "ro");
        put("46", "1co");
        put("47", "2co");
        put("48", "ga");
        put("49", "eph");
        put("50", "php");
        put("51", "col");
        put("52", "1th");
        put("53", "2th");
        put("54", "1ti");
        put("55", "2ti");
        put("56", "tit");
        put("57", "phm");
        put("58", "heb");
        put("59", "jas");
        put("60", "1pe");
        put("61", "2pe");
        put("62", "1jo");
        put("63", "2jo");
        put("64", "3jo");
        put("65", "jude");
        put("66", "re");

    }};


    public static String getSearchWord(String text) {
        // Doubles each single quote, so God's becomes God''s, the form a quote takes inside a
        // single-quoted SQL literal.
        return StringUtils.replaceEach(text, new String[]{"'"}, new String[]{"''"});
    }


    public static String getBookInfoURL(int book_id, int chap_number) {
        String initials = getBookInitials(book_id);
        // For book 1, chapter 3 this yields the base URL followed by ge/3; an id with no entry
        // gives a null code, which concatenation writes as the text null.
        return BOOK_INFO_BASE_URL + initials + "/" + chap_number;
    }


    private static String getBookInitials(int book_id) {
        return bookInitials.get(String.valueOf(book_id));
    }
}
