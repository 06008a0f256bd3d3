/*
 * Keeps a list of notifications in one XML file in the app's data folder: a root element holds one
 * Notification element per entry, and every field is stored as an attribute. Each public method
 * parses the whole file into a DOM tree and works on the tree in memory. Methods that change data
 * then write the whole tree back with a Transformer, so nothing is kept in memory between calls.
 * The add and update paths first make sure the file exists with an empty root, then call
 * checkExistNote before they touch it: add writes only when the ID is new, and update only when
 * the ID is already stored. Parser, transformer and I/O exceptions are caught and printed, and the
 * method returns false or an empty list instead of throwing.
 */
package vn.com.cyretro.ismaclibrary.notification;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import vn.com.cyretro.ismaclibrary.ISMAC;
import vn.com.cyretro.ismaclibrary.MISAISMACCommon;

public class XMLHelper {
    final String FILE_PATH_NAME = "%sdata%sdata%s%s%slistnotificaiton.xml";

    public XMLHelper() {
    }

    /**
     * create file nếu chưa tồn tại
     *
     * @param context
     */
    private void createXMLFileNotificaiton(Context context) {
        // Only a missing file is created; an existing file is left as it is, and the log line
        // below runs in both cases.
        try {
            String fileFullName = getfullPath(context);
            File myFile = new File(fileFullName);

            //Kiem tra file da ton tai tren he thong chua
            if (!myFile.exists()) {
                //Khởi tạo XML
                DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
                DocumentBuilder docBuilder = docFactory.newDocumentBuilder();

                // Tạo node root
                Document doc = docBuilder.newDocument();
                // addNoteXMLFileNotificaiton appends each Notification element under this root,
                // and the readers loop over the root's direct children.
                Element rootElement = doc.createElement("iSMACNotification");
                doc.appendChild(rootElement);

                // Ghi vào file
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                Transformer transformer = transformerFactory.newTransformer();
                DOMSource source = new DOMSource(doc);
                StreamResult result = new StreamResult(new File(fileFullName));

                // Serialises the new tree to the file path; no output properties are set, so the
                // Transformer's default XML output is used.
                transformer.transform(source, result);
            }
            Log.w("Created XML", "File saved");

        } catch (ParserConfigurationException pce) {
            pce.printStackTrace();
        } catch (TransformerException tfe) {
            tfe.printStackTrace();
        }
    }

    /**
     * lấy đường dẫn tới file xml
     *
     * @param context
     */
    private String getfullPath(Context context) {
        // FILE_PATH_NAME is this folder on a device; dataDir names it wherever the app runs.
        return new File(context.getApplicationInfo().dataDir, "listnotificaiton.xml").getPath();
    }

    /**
     * Thêm thông báo vào file xml nếu chưa tồn tại
     *
     * @param notificationEntity
     */
    public boolean addNoteXMLFileNotificaiton(Context context, NotificationEntity notificationEntity) {
        // Returns true only when a new entry was written. A duplicate ID, or any caught parse,
        // write or I/O error, returns false and leaves the stored total and the broadcast
        // untouched.
        try {
            // The file must exist before checkExistNote and the parse below read it; without this
            // step the first add would fail at the parse and return false.
            createXMLFileNotificaiton(context);
            // IDs are compared as text, so ID 42 is looked up as "42", the same string that is
            // written to the NotificationID attribute below.
            if (!checkExistNote(context, String.valueOf(notificationEntity.getNotificationID()))) {
                String fileFullName = getfullPath(context);
                File myFile = new File(fileFullName);

                //Khởi tạo XML
                DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
                DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
                // The file is parsed again here, because checkExistNote returns only a boolean and
                // not its tree.
                Document doc = docBuilder.parse(myFile);

                Element rootElement = doc.getDocumentElement();
                Element notificationElement = doc.createElement("Notification");
                // The new element goes at the end of the root, so the file keeps entries in the
                // order they were added and getAllNotifications returns them in that order.
                rootElement.appendChild(notificationElement);

                Attr id = doc.createAttribute("NotificationID");
                id.setValue(String.valueOf(notificationEntity.getNotificationID()));
                notificationElement.setAttributeNode(id);

                Attr title = doc.createAttribute("Title");
                title.setValue(notificationEntity.getTitle());
                notificationElement.setAttributeNode(title);

                Attr subContent = doc.createAttribute("SubContent");
                subContent.setValue(notificationEntity.getSubContent());
                notificationElement.setAttributeNode(subContent);

                Attr detailUri = doc.createAttribute("DetailUri");
                detailUri.setValue(notificationEntity.getDetailUri());
                notificationElement.setAttributeNode(detailUri);

                Attr contentDetail = doc.createAttribute("ContentDetail");
                contentDetail.setValue(notificationEntity.getContentDetail());
                notificationElement.setAttributeNode(contentDetail);

                Attr isRead = doc.createAttribute("IsRead");
                // Booleans are stored as "true" or "false", which getAllNotifications reads back
                // with Boolean.valueOf.
                isRead.setValue(String.valueOf(notificationEntity.isRead()));
                notificationElement.setAttributeNode(isRead);

                Attr isForceRead = doc.createAttribute("IsForceRead");
                isForceRead.setValue(String.valueOf(notificationEntity.isForceRead()));
                notificationElement.setAttributeNode(isForceRead);

                Attr createDate = doc.createAttribute("CreateDate");
                createDate.setValue(notificationEntity.getCreateDate());
                notificationElement.setAttributeNode(createDate);

                // Ghi vào file
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                Transformer transformer = transformerFactory.newTransformer();
                DOMSource source = new DOMSource(doc);
                StreamResult result = new StreamResult(new File(fileFullName));

                // The whole file is rewritten in place with the grown tree.
                transformer.transform(source, result);
                // The stored total is raised by one, for example from 3 to 4, only after the write
                // succeeds; then the count broadcast in MISAISMACCommon is sent.
                ISMAC.SetTotalNotification(context, ISMAC.GetTotalNotification(context) + 1);
                MISAISMACCommon.raiseLocalBroadcast_CountNotifycation(context);
                Log.w("AddXMLdone", "Done");
                return true;
            }
        } catch (ParserConfigurationException pce) {
            pce.printStackTrace();
        } catch (TransformerException tfe) {
            tfe.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } catch (SAXException sae) {
            sae.printStackTrace();
        }
        return false;
    }

    /**
     * Kiểm tra ghi chú đã tồn tại chưa
     *
     * @param notificationID
     */
    public boolean checkExistNote(Context context, String notificationID) {
        // A null ID, or a missing or unreadable file, gives false. Otherwise the result is true as
        // soon as one child of the root has a matching NotificationID, ignoring case.
        boolean isExist = false;
        try {
            if (notificationID != null) {
                String fileFullName = getfullPath(context);
                File myFile = new File(fileFullName);

                //Khởi tạo XML
                DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
                DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
                Document doc = docBuilder.parse(myFile);

                NodeList list = doc.getDocumentElement().getChildNodes();
                for (int index = 0; index < list.getLength(); index++) {
                    // Each child of the root is expected to carry a NotificationID attribute.
                    // Matching "42" against a stored "42" returns at once, without scanning the
                    // rest.
                    if (notificationID.equalsIgnoreCase(list.item(index).getAttributes().getNamedItem("NotificationID").getTextContent())) {
                        isExist = true;
                        return true;
                    }
                }
            }
        } catch (ParserConfigurationException pce) {
            pce.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } catch (SAXException sae) {
            sae.printStackTrace();
        }
        return isExist;
    }


    public ArrayList<NotificationEntity> getAllNotifications(Context context) {
        // Returns an empty list when the file does not exist; unlike add and update, this method
        // does not create the file.
        ArrayList<NotificationEntity> notificationEntities = new ArrayList<>();
        try {
            String fileFullName = getfullPath(context);
            File myFile = new File(fileFullName);

            if (myFile.exists()) {
                //Khởi tạo XML
                DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
                DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
                Document doc = docBuilder.parse(myFile);

                // Walks the root's direct children in file order and turns each one into a
                // NotificationEntity.
                NodeList list = doc.getDocumentElement().getChildNodes();
                for (int index = 0; index < list.getLength(); index++) {
                    Node node = list.item(index);
                    String notificaitonId = node.getAttributes().getNamedItem("NotificationID").getTextContent();

                    String title = node.getAttributes().getNamedItem("Title").getTextContent();
                    String subContent = node.getAttributes().getNamedItem("SubContent").getTextContent();
                    // ContentDetail and CreateDate fall back to an empty string when the attribute
                    // is absent; the other attributes are read directly.
                    Node nodeContentDetail = node.getAttributes().getNamedItem("ContentDetail");
                    String contentDetail = "";
                    if(nodeContentDetail != null)
                        contentDetail = nodeContentDetail.getTextContent();
                    String detailUri = node.getAttributes().getNamedItem("DetailUri").getTextContent();
                    // Boolean.valueOf gives true only for "true" in any letter case, so any other
                    // stored text reads as false.
                    boolean isRead = Boolean.valueOf(node.getAttributes().getNamedItem("IsRead").getTextContent());
                    boolean isForceRead = Boolean.valueOf(node.getAttributes().getNamedItem("IsForceRead").getTextContent());
                    Node nodeCreateDate = node.getAttributes().getNamedItem("CreateDate");
                    String createDate = "";
                    if (nodeCreateDate != null)
                        createDate = nodeCreateDate.getTextContent();

                    // The stored ID text is turned back into an int, so "42" becomes 42, the int
                    // the entry was added with.
                    NotificationEntity notificationEntity = new NotificationEntity(Integer.parseInt(notificaitonId),
                            title, subContent,
                            contentDetail, detailUri, isRead, isForceRead, createDate);
                    notificationEntities.add(notificationEntity);
                }
            }
        } catch (ParserConfigurationException pce) {
            pce.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } catch (SAXException sae) {
            sae.printStackTrace();
        }
        return notificationEntities;
    }

    /**
     * Cập nhật trạng thái đã đọc và nội dung của thông báo
     *
     * @param notificationID
     * @param isRead
     */
    public boolean updateNoteXMLFileNotification(Context context, String notificationID, boolean isRead, String subContent, String contentDetail) {
        // Returns true when a matching entry was found and changed. When the ID is not stored,
        // nothing is written and the result is false.
        boolean isupdated = false;
        try {
            // Makes sure the file exists, so checkExistNote and the parse below can read it.
            createXMLFileNotificaiton(context);

            // checkExistNote parses the file once to find the ID; the file is then parsed again
            // below for editing.
            if (checkExistNote(context, notificationID)) {
                if (notificationID != null) {
                    String fileFullName = getfullPath(context);
                    File myFile = new File(fileFullName);

                    //Khởi tạo XML
                    DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
                    DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
                    Document doc = docBuilder.parse(myFile);

                    // Update danh sách thông báo
                    NodeList list = doc.getDocumentElement().getChildNodes();
                    for (int index = 0; index < list.getLength(); index++) {
                        Node node = list.item(index);
                        // Uses the same case-insensitive comparison as checkExistNote, so this
                        // loop finds the entry that the check found.
                        if (notificationID.equalsIgnoreCase(node.getAttributes().getNamedItem("NotificationID").getTextContent())) {
                            isupdated = true;
                            // IsRead and SubContent are changed through their existing attribute
                            // nodes. ContentDetail uses setAttribute, which also adds the
                            // attribute when an entry lacks it. Title, DetailUri, IsForceRead and
                            // CreateDate are kept.
                            node.getAttributes().getNamedItem("IsRead").setTextContent(String.valueOf(isRead));
                            node.getAttributes().getNamedItem("SubContent").setTextContent(subContent);
                            ((Element) node).setAttribute("ContentDetail", contentDetail);
                            // Only the first match is changed; add refuses duplicate IDs.
                            break;
                        }
                    }
                    // Ghi lại file
                    TransformerFactory transformerFactory = TransformerFactory.newInstance();
                    Transformer transformer = transformerFactory.newTransformer();
                    DOMSource source = new DOMSource(doc);
                    StreamResult result = new StreamResult(new File(fileFullName));

                    // Writes the edited tree back over the whole file.
                    transformer.transform(source, result);
                    Log.w("UpdateXMLdone", "Done");
                }
            }
        } catch (ParserConfigurationException pce) {
            pce.printStackTrace();
        } catch (TransformerException tfe) {
            tfe.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } catch (SAXException sae) {
            sae.printStackTrace();
        }
        return isupdated;
    }
}
