/*
 * Static string helpers for a length test, masking a range of characters, collapsing blank lines,
 * regex search, comma joining and Gson serialisation; none of them keeps state between calls.
 */
package com.mobile.waao.app.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {


   /**
    * True only for a non-null string of six or more characters.
    */
   public static boolean isLongerThanFive(String s) {

        if(s != null && s.length() >5)
        {
            return true ;
        }else {
            return false ;
        }


   }
    public static String maskRange(String str, int start, int end){

        if (TextUtils.isEmpty(str)){
            return "";
        }

        char[] chars = str.toCharArray();
        StringBuilder sb = new StringBuilder();
        int index = 0;
        for(char aChar:chars){
            // Both bounds are inclusive char positions, so maskRange("abcdef", 1, 3) gives
            // "a***ef"; bounds past the end mask nothing more, and start greater than end masks
            // nothing.
            if(index>=start && index <=end){
                sb.append('*');
            }else {
                sb.append(aChar);
            }
            index++;
        }
        return sb.toString();

    }

    /**
     * 把连续的空行合并为一个换行
     */

    public static String collapseBlankLines(String input) {
        if (input != null ){
            // Matches a line break followed by one or more whitespace-only lines, so "a\n \n\nb"
            // becomes "a\r\nb", while a single "\n" is left as it is.
            Pattern p = Pattern.compile("(\r?\n(\\s*\r?\n)+)");
            Matcher m = p.matcher(input);
            String replacement = "\r\n";
            return m.replaceAll(replacement);
        }


        return "";

    }

    /**
     * 匹配正则表达式，只有匹配到才会返回true
     * @param text  原文本
     * @param regex 正则表达式
     */
    public static boolean matchesRegex(String text, String regex) {
        Pattern pattern = Pattern.compile(regex);
        // find() accepts any matching substring, so "abc123" with "\\d" gives true; the pattern is
        // compiled again on each call.
        return  pattern.matcher(text).find();
    }

    /**
     * 把list拼接成逗号隔开的String
     */
    public static String joinWithComma(List<String> list) {
        if (list == null) {
            return "";
        }

        StringBuilder builder = new StringBuilder();

        if (list.size() > 0) {
            for (int i = 0; i <list.size(); i++) {
                builder.append(list.get(i));
                // The comma goes after every item except the last, so [a, b, c] gives "a,b,c".
                if (i < list.size() - 1) {
                    builder.append(",");
                }
            }
            return builder.toString();
        } else {
            return "";
        }
    }


    public static String toJson2(Object object) {
        if (object == null) {
            return "";
        }
        // A null object yields "" rather than Gson's "null".
        Gson gson = new Gson();
        return gson.toJson(object);
    }

}
