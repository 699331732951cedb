/*
 * Six serving sizes: three SHORT and three LONG variants, numbered one to three.
 */
package app.settings2;

public enum ServingSize { SHORT_ONE, SHORT_TWO, SHORT_THREE, LONG_ONE,LONG_TWO,LONG_THREE }
