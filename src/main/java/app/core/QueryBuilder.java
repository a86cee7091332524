/*
 * Builds SQL-style text in a StringBuilder and offers static helpers for backtick quoting of
 * names. The instance appenders return self(), cast to the QueryClass type parameter, so a
 * subclass declared as Foo extends QueryBuilder<Foo> keeps its own type through chained calls.
 * getTitle and toString both return the text built so far.
 */
package app.core;

import java.util.List;
import java.util.regex.Pattern;

public class QueryBuilder<QueryClass extends QueryBuilder> implements HasTitle {

   /**
    * Greedy and unanchored: find() succeeds for any string holding two backticks anywhere, such as
    * "a`b`c", not only for a fully quoted name.
    */
   private static final Pattern BACKTICK_PATTERN = Pattern.compile("`.*`");
   protected StringBuilder builder;

   public QueryBuilder() {
      this.builder = new StringBuilder();
   }

   public QueryBuilder(Object value) {
      this.builder = new StringBuilder();
      this.append(value);
   }

   public static boolean isQuoted(String text) {
      return BACKTICK_PATTERN.matcher(text).find();
   }

   /**
    * Puts the separator only between elements: ["a","b","c"] with ", " gives "a, b, c", and an
    * empty iterable gives "". Elements go through StringBuilder.append(Object), so a null element
    * becomes "null".
    */
   public static String join(CharSequence separator, Iterable values) {
      StringBuilder sb = new StringBuilder();
      boolean first = true;

      for (Object s : values) {
         if (!first) {
            sb.append(separator);
         } else {
            first = false;
         }

         sb.append(s);
      }

      return sb.toString();
   }

   public static String quote(String name) {
      // Quotes each dot-separated part separately, so "db.table" becomes "`db`.`table`".
      return '`' + name.replace(".", "`.`") + '`';
   }

   public static String quoteIfNeeded(String name) {
      // Null and already-quoted names come back unchanged, which keeps a name from being quoted
      // twice.
      if (name != null && !isQuoted(name)) {
         return quote(name);
      }
      return name;
   }

   public static String unquote(String name) {
      if (name != null && isQuoted(name)) {
         // Removes every backtick, not only the outer pair, so "`db`.`table`" becomes "db.table".
         name = name.replace("`", "");
      }

      return name;
   }

   public QueryClass append(Object value) {
      this.builder.append(value);
      return this.self();
   }

   public QueryClass appendList(List<?> values) {
      return this.append(join(", ", values));
   }

   public QueryClass appendAs(String keyword, String value) {
      // A null or empty value appends nothing, not even the keyword. Otherwise the value is
      // wrapped in spaces after the keyword: ("AS", "x") appends "AS x ".
      if (value != null && value.length() > 0) {
         if (keyword != null) {
            this.append(keyword);
         }

         this.appendSpaced(value);
      }

      return this.self();
   }

   public QueryClass appendSpace() {
      return this.append(" ");
   }

   public QueryClass appendSpaced(Object value) {
      return (QueryClass)this.appendSpace().append(value).appendSpace();
   }

   protected QueryClass self() {
      return (QueryClass)this;
   }

   @Override
   public String getTitle() {
      return this.builder.toString();
   }

   @Override
   public String toString() {
      return this.getTitle();
   }
}
