/*
 * Describes one spot on a live map floor and resolves what it links to. The string type is parsed
 * into the Type enum, and connection_id is read as the id of a booth, a place or a purpose
 * depending on that type. Lookups go through a new worker instance on each call; only the purpose
 * result is kept in the instance.
 */
package jp.co.calsazo.eventos.db.event.entity;

import jp.co.calsazo.eventos.db.event.worker.BoothWorker;
import jp.co.calsazo.eventos.db.event.worker.LiveMapWorker;
import jp.co.calsazo.eventos.db.event.worker.PlaceWorker;

public class LiveMapSpotEntity {
    public int live_map_spot_id;
    /**
     * Boxed, so it can be null; it is passed as is to whichever worker matches the type.
     */
    public Integer connection_id;
    public int live_map_floor_id;
    public int content_id;
    public double latitude;
    public double longitude;
    public String type;
    public boolean is_recommend;
    public String name;
    public String keyword;

    public enum Type{
        Booth,
        Place,
        Purpose,
        Guide,
        Unknown
    }

    /**
     * Cache for getPurposeEntity; stays null until a lookup returns a result.
     */
    protected LiveMapPurposeEntity purposeEntity = null;

    public Type getType(){
        try {
            return Type.valueOf(type);
        }catch (Exception e){
            return Type.Unknown;
        }
    }

    /**
     * A null result is stored but still fails the check above, so the worker is queried again on
     * the next call.
     */
    public LiveMapPurposeEntity getPurposeEntity() {
        if (purposeEntity != null){
            return purposeEntity;
        }
        purposeEntity = new LiveMapWorker().getPurposeById(connection_id);
        return purposeEntity;
    }

    /**
     * Returns -1 when the type is Unknown or the linked booth or place is not found; Purpose and
     * Guide spots return their own content_id without a lookup.
     */
    public int getConnectionContentId(){
        switch (getType()){
            case Booth:
                BoothContentsEntity boothContentsEntity = new BoothWorker().getByBoothId(connection_id);
                if (boothContentsEntity == null){
                    return -1;
                }
                return boothContentsEntity.content_id;
            case Place:
                PlaceEntity placeEntity = new PlaceWorker().getPlaceEntityById(connection_id);
                if (placeEntity == null){
                    return -1;
                }
                return placeEntity.content_id;
            case Purpose:
            case Guide:
                return content_id;
            default:
                return -1;
        }
    }
}
