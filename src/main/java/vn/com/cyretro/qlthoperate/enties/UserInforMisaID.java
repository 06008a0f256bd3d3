/*
 * Holds a user profile: name parts, email, address, gender, an ID, an identity document number
 * with its issue date and place, birthday, joined date and relationship status. Every member is a
 * direct getter or setter and there is only the implicit constructor, so the Strings start null
 * and Gender starts 0.
 */
package vn.com.cyretro.qlthoperate.enties;

public class UserInforMisaID {
    private String Address;
    /**
     * BirthDay, JoinedDate and IdentifyNumberIssuedDate are Strings here, so no date parsing or
     * format check happens. UserTeacherMisaID holds birthday and joined date as java.util.Date, so
     * copying between the two classes needs an explicit conversion.
     */
    private String BirthDay;
    private String Email;
    private String FirstName;
    /**
     * Gender is a plain int that reads 0 when unset, whereas UserTeacherMisaID keeps it as a
     * nullable Integer.
     */
    private int Gender;
    private String Id;
    private String IdentifyNumber;
    private String IdentifyNumberIssuedDate;
    private String IdentifyNumberIssuedPlace;
    private String JoinedDate;
    private String LastName;
    /**
     * RelationshipStatus is a String here but an Integer in UserTeacherMisaID, so values need
     * converting when moved between the two.
     */
    private String RelationshipStatus;

    public String getAddress() {
        return this.Address;
    }

    public String getBirthDay() {
        return this.BirthDay;
    }

    public String getEmail() {
        return this.Email;
    }

    public String getFirstName() {
        return this.FirstName;
    }

    public int getGender() {
        return this.Gender;
    }

    public String getId() {
        return this.Id;
    }

    public String getIdentifyNumber() {
        return this.IdentifyNumber;
    }

    public String getIdentifyNumberIssuedDate() {
        return this.IdentifyNumberIssuedDate;
    }

    public String getIdentifyNumberIssuedPlace() {
        return this.IdentifyNumberIssuedPlace;
    }

    public String getJoinedDate() {
        return this.JoinedDate;
    }

    public String getLastName() {
        return this.LastName;
    }

    public String getRelationshipStatus() {
        return this.RelationshipStatus;
    }

    public void setAddress(String address) {
        this.Address = address;
    }

    public void setBirthDay(String birthDay) {
        this.BirthDay = birthDay;
    }

    public void setEmail(String email) {
        this.Email = email;
    }

    public void setFirstName(String firstName) {
        this.FirstName = firstName;
    }

    public void setGender(int gender) {
        this.Gender = gender;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public void setIdentifyNumber(String identifyNumber) {
        this.IdentifyNumber = identifyNumber;
    }

    public void setIdentifyNumberIssuedDate(String identifyNumberIssuedDate) {
        this.IdentifyNumberIssuedDate = identifyNumberIssuedDate;
    }

    public void setIdentifyNumberIssuedPlace(String identifyNumberIssuedPlace) {
        this.IdentifyNumberIssuedPlace = identifyNumberIssuedPlace;
    }

    public void setJoinedDate(String joinedDate) {
        this.JoinedDate = joinedDate;
    }

    public void setLastName(String lastName) {
        this.LastName = lastName;
    }

    public void setRelationshipStatus(String relationshipStatus) {
        this.RelationshipStatus = relationshipStatus;
    }
}
