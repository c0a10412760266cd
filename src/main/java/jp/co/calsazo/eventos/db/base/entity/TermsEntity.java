/*
 * Holds one content item's privacy and terms texts in Base, each as a title, a body and an HTML
 * body.
 */
package jp.co.calsazo.eventos.db.base.entity;

public class TermsEntity {
    public static class Base {
        public String title_privacy;
        public String privacy;
        public String output_html_privacy;
        public String title_terms;
        public String terms;
        public String output_html_terms;
    }

    public Base base = new Base();
    public int content_id;

}
