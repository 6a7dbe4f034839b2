package androidx.activity.result;

/** The app's media picker request: a is the media type, picker.ImageOnlyType or picker.VideoOnlyType. */
public final class m_2 {
   public Object a;
}
