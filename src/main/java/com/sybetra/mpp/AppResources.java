/*
 * Holds the integer resource identifier for the app name string inside a nested class that cannot
 * be instantiated.
 */
package com.sybetra.mpp;

public final class AppResources
{
    private AppResources()
    {

    }

    public static final class string
    {

        private string()
        {

        }

        public static int app_name = 2132017275;
    }
}
