/*
 * Serializable division with an id and a name; the only constructor sets both.
 */
package jp.co.calsazo.eventos.model.event;

import java.io.Serializable;

/**
 * 区分
 */
public class DivisionModel implements Serializable {

    public int division_id;
    public String name;

    public DivisionModel(int division_id, String name) {
        this.division_id = division_id;
        this.name = name;
    }
}
