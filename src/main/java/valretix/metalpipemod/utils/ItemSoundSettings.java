/*
 * Immutable holder for one item's landing sound: the sound's namespace and path, a range, a volume
 * and a pitch, read back through getters.
 */
package valretix.metalpipemod.utils;

public class ItemSoundSettings {
    private final String modId;
    private final String soundId;
    private final float range;
    private final float volume;
    private final float pitch;

    public ItemSoundSettings(String modId,String soundId, float range, float volume, float pitch) {
        this.modId = modId;
        this.soundId = soundId;
        this.range = range;
        this.volume = volume;
        this.pitch = pitch;
    }
    /**
     * This shorter form is the one ItemSoundManager calls, and it fixes range at 8.
     */
    public ItemSoundSettings(String modId,String soundId,float volume, float pitch) {
        this.modId = modId;
        this.soundId = soundId;
        this.range = 8;
        this.volume = volume;
        this.pitch = pitch;
    }
    public String getModId() {return this.modId;}
    public String getSoundId() {
        return this.soundId;
    }
    public float getRange() {
        return this.range;
    }
    public float getVolume() {
        return this.volume;
    }
    public float getPitch() {
        return this.pitch;
    }
}
