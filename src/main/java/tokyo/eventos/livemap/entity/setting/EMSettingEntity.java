package tokyo.eventos.livemap.entity.setting;

/**
 * setting.json of an event.
 */
public class EMSettingEntity {

    /** Path of the venue data, relative to the event's path */
    public String venue;
}
