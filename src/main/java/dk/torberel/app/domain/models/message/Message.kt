package dk.torberel.app.domain.models.message

import android.os.Parcel
import android.os.Parcelable
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.domain.models.shared.Link
import dk.torberel.app.domain.models.shared.Status
import java.util.Date

/**
 * A message or an uploaded file. id "0" is a placeholder. folderId is the folder the list gave;
 * folder, when present, is the fuller record of it.
 */
data class Message(
    var id: String = "",
    var subject: String = "",
    var date: Date? = null,
    var unread: Boolean = false,
    var sender: Sender? = null,
    var type: MessageType? = null,
    var status: Status? = null,
    var numberOfAttachments: Int = 0,
    var content: Content? = null,
    var sign: Sign? = null,
    var note: String? = null,
    var folder: Folder? = null,
    var folderId: Int = 0,
    // The message's link button, if it has one
    var link: Link? = null,
    // Whether the sender asks for an answer through a reply form
    var hasReplyForm: Boolean = false
) : Parcelable {

    fun findFolderId(): Int = folder?.id ?: folderId

    override fun describeContents() = 0

    /**
     * Field order here must match the reads in createFromParcel. Each nullable object is preceded
     * by a 1/0 presence flag; the date is written as its time, -1 for none.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(subject)
        parcel.writeLong(date?.time ?: -1L)
        parcel.writeInt(if (unread) 1 else 0)
        sender?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(type?.name)
        status?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeInt(numberOfAttachments)
        content?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        sign?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(note)
        parcel.writeSerializable(folder)
        parcel.writeInt(folderId)
        link?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (hasReplyForm) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(source: Parcel): Message {
            // id and subject are never written null, so !! throws only on a parcel not written by
            // writeToParcel.
            return Message(
                id = source.readString()!!,
                subject = source.readString()!!,
                date = source.readLong().let { if (it == -1L) null else Date(it) },
                unread = source.readInt() != 0,
                sender = if (source.readInt() != 0) Sender.createFromParcel(source) else null,
                type = source.readString()?.let { MessageType.valueOf(it) },
                status = if (source.readInt() != 0) Status.createFromParcel(source) else null,
                numberOfAttachments = source.readInt(),
                content = if (source.readInt() != 0) Content.createFromParcel(source) else null,
                sign = if (source.readInt() != 0) Sign.createFromParcel(source) else null,
                note = source.readString(),
                folder = source.readSerializable() as Folder?,
                folderId = source.readInt(),
                link = if (source.readInt() != 0) Link.createFromParcel(source) else null,
                hasReplyForm = source.readInt() != 0
            )
        }
        override fun newArray(size: Int): Array<Message?> = arrayOfNulls(size)
    }
}
