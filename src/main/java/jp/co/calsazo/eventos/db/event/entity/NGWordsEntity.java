/*
 * Plain data holder for one NG word. The constructor sets only word, so id keeps its default of 0.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class NGWordsEntity {
    public int id;
    public String word;

    public NGWordsEntity(String word) {
        this.word = word;
    }
}
