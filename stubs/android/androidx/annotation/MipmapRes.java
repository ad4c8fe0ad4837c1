// Stand-in for androidx.annotation.MipmapRes (no AndroidX or support artifact holds it): marks an int as a mipmap resource id.
package androidx.annotation;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.CLASS)
public @interface MipmapRes {
}
