// Stand-in for the kotlin-android-extensions @Parcelize annotation (compiler plugin not available): marks a class whose Parcelable members are written by hand.
package kotlinx.android.parcel

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class Parcelize
