/*
 * Declares reads and writes over three schedule entity types: base and search entities fetched by
 * content id, and content entities queried by event with filters for day, place, division,
 * keyword, category or schedule ids. Most content reads take a currentTime next to their filters,
 * and several come as overloads that add a divisionId or placeId. Insert and delete-all methods
 * exist separately for each entity type, so refreshing one type needs its own calls.
 */
package jp.co.calsazo.eventos.db.event.dao;

import java.util.List;

import jp.co.calsazo.eventos.db.event.entity.ScheduleBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.ScheduleContentsEntity;
import jp.co.calsazo.eventos.db.event.entity.ScheduleSearchEntity;
import jp.co.calsazo.eventos.model.event.TagCountModel;

public interface ScheduleDao {
    ScheduleBaseEntity getBaseById(int contentId);

    List<ScheduleContentsEntity> getContentsByContentId(int contentId, long currentTime);

    List<ScheduleContentsEntity> getContentsByDay(int eventId, long currentTime, long lastTime);

    /**
     * Same as the day query above, with an extra placeId argument.
     */
    List<ScheduleContentsEntity> getContentsByDay(int eventId, int placeId, long currentTime, long lastTime);

    /**
     * Many reads come in pairs, and the variant with divisionId narrows results to that division.
     */
    List<ScheduleContentsEntity> getContentsByDivisionId(int eventId, int divisionId, long currentTime);

    ScheduleContentsEntity getContentsByScheduleId(int eventId, int scheduleId, long currentTime);

    /**
     * The array carries the schedule ids to match. Its length sets how many ids the query checks.
     */
    List<ScheduleContentsEntity> getContentsByScheduleIds(int eventId, int[] scheduleIds, long currentTime);

    List<ScheduleContentsEntity> getContentsByKeyword(int eventId, String keyword, long currentTime);

    List<ScheduleContentsEntity> getContentsByKeyword(int eventId, int divisionId, String keyword, long currentTime);

    List<ScheduleContentsEntity> getContentsByCategoryIds(int eventId, int[] categoryIds, long currentTime);

    List<ScheduleContentsEntity> getContentsByCategoryIds(int eventId, int divisionId, int[] categoryIds, long currentTime);

    List<ScheduleContentsEntity> getContentsByPlaceId(int eventId, int[] placeIds, long currentTime);

    List<ScheduleContentsEntity> getContentsByPlaceId(int eventId, int divisionId, int[] placeIds, long currentTime);

    /**
     * Returns TagCountModel values for the given places instead of the content rows themselves.
     */
    List<TagCountModel> getCountContentsByPlaceId(int eventId, int[] placeIds, long currentTime);

    List<TagCountModel> getCountContentsByPlaceId(int eventId, int divisionId, int[] placeIds, long currentTime);

    /**
     * Returns a single TagCountModel, not a list, for the whole event.
     */
    TagCountModel getAllCountContents(int eventId, long currentTime);

    TagCountModel getAllCountContents(int eventId, int divisionId, long currentTime);

    List<ScheduleContentsEntity> getPickupContents(int eventId, long currentTime);

    List<ScheduleContentsEntity> getPickupContents(int eventId, int divisionId, long currentTime);

    /**
     * Varargs lets one call write any number of content entities, including none.
     */
    void insertContents(ScheduleContentsEntity... entities);

    void insertBase(ScheduleBaseEntity... entities);

    void insertSearch(ScheduleSearchEntity... entities);

    /**
     * Clears content entities only; base and search entities have their own delete methods.
     */
    void deleteAllContents();

    void deleteAllBase();

    void deleteAllSearch();

    ScheduleSearchEntity getSearchById(int contentId);
}
