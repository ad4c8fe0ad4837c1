package com.caldalio.resource.download

import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.resource.entity.IResource
import java.io.File

/**
 * Downloads one resource asked for on its own (e.g. a sticker tapped before its list was done):
 * its extra file first when it has one, then its file, unpacked when a zip; up to four tries.
 * The lists of the manager that show it learn the new state.
 */
internal suspend fun <T : IResource> downloadSubmittedItem(resource: T, manager: ResourceDownloadManager<T>) {
    resource.checkGiftIsDownloadSuccess()
    var retry = 0
    while (!resource.isHasSuccessDownloadResource() && resource.isAResource()) {
        val multiUrl = resource.multiResourceDownloadUrl
        val multiDone = multiUrl.isNullOrEmpty() || ResourceDownloadManager.downloadFile(
            File(resource.multiResourceDownloadPath!!), ResourceUrlGetter.getResourceUrl(multiUrl), false
        )
        if (multiDone && ResourceDownloadManager.downloadFile(File(resource.firstDownloadPath), resource.firstDownloadUrl, false)) {
            resource.downloadState = IResource.DownloadState.OK
            resource.unZipPath()
        } else {
            manager.deleteFile(resource)
            if (++retry > 3) {
                resource.downloadState = IResource.DownloadState.FAIL
                break
            }
        }
    }
    manager.downloadSuccessSyncResourceStates(resource)
}
