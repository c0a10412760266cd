/*
 * Declares batch insertion, full deletion and listing of stored word entries.
 */
package jp.co.calsazo.eventos.db.event.dao;

import java.util.List;

import jp.co.calsazo.eventos.db.event.entity.NGWordsEntity;

public interface NGWordsDao {

    void insertWord(NGWordsEntity... words);

    void deleteAll();

    List<NGWordsEntity> getListWord();
}
