/*
 * Holds a purchase token and is created only through Builder. build checks that a token was set,
 * creates the instance and writes the token through the package-level static setter, because the
 * field has no public setter.
 */
package app.core;

import androidx.annotation.NonNull;

public final class PurchaseInfo
{
    private String token;

    /**
     * The marker parameter only limits who can call the constructor; callers pass null.
     */
    PurchaseInfo( AccessMarker nullCheckWorkaround ) { }

    @NonNull
    public String getPurchaseToken ()
    {
        return this.token;
    }

    @NonNull
    public static Builder builder()
    {
        return new Builder( ( BuilderAccessMarker ) null );
    }

    public static final class Builder
    {
        private String token;

        Builder( BuilderAccessMarker nullCheckWorkaround ) { }

        @NonNull
        public Builder setToken(@NonNull String token )
        {
            this.token = token;
            return this;
        }

        @NonNull
        public PurchaseInfo build()
        {
            // A builder whose setToken was never called throws here instead of producing an info
            // without a token.
            if( this.token == null )
            {
                throw new IllegalArgumentException( "Purchase token must be set" );
            }
            final PurchaseInfo info = new PurchaseInfo( ( AccessMarker ) null );
            PurchaseInfo.setToken( info , this.token );
            return info;
        }
    }

    static void setToken( PurchaseInfo info , String token )
    {
        info.token = token;
    }
}
