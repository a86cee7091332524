package com.velviria.sdk.resourceget.constant

/** How a downloaded resource is fetched: through the image loader, or as a plain file. */
enum class ResourceType {
    IMAGE,
    FILE
}
