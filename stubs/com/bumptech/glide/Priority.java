// Stand-in for com.bumptech.glide.Priority (Glide is not served).
package com.bumptech.glide;

public enum Priority { IMMEDIATE, HIGH, NORMAL, LOW }
